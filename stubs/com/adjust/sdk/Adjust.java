// Stand-in for the Adjust SDK (com.adjust.sdk), which no registry serves. There is no attribution
// server: it keeps the configuration, whether the app is in the foreground, and the events it is
// given, in memory.
package com.adjust.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Adjust {

    private static volatile AdjustConfig config;
    private static volatile boolean resumed;
    private static final List<AdjustEvent> events = new CopyOnWriteArrayList<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        events.add(event);
    }
}
