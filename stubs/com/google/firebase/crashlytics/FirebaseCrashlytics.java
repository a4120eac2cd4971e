// Stand-in for Firebase Crashlytics (firebase-crashlytics), which no registry serves. There is no
// crash-report server: it keeps the log lines, exceptions and custom keys it is given, in memory.
package com.google.firebase.crashlytics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private final List<String> logs = new CopyOnWriteArrayList<>();
    private final List<Throwable> exceptions = new CopyOnWriteArrayList<>();
    private final Map<String, String> customKeys = new ConcurrentHashMap<>();
    private volatile boolean collectionEnabled;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
        logs.add(message);
    }

    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
