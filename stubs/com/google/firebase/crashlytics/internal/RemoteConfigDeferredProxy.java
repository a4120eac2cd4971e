// Stand-in for a Crashlytics internal (firebase-crashlytics, not served): hands Remote Config to
// the Crashlytics listener once its provider is available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {

    /** Deferred handler: passes the provided component to the listener. */
    public static void onProviderAvailable(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
        listener.onRemoteConfigAvailable(provider.get());
    }
}
