// Stand-in for Firebase Remote Config's internal parameter reader (firebase-config, not served):
// tells a listener which parameter was read from which container.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {

    public static void callListener(BiConsumer<String, ConfigContainer> listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
