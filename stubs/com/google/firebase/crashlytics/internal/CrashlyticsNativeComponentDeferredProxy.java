// Stand-in for a Crashlytics internal (firebase-crashlytics, not served): holds the native
// component's provider once it becomes available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {

    private volatile Provider<?> provider;

    /** Deferred handler: keeps the provider that has become available. */
    public static void onProviderAvailable(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        proxy.provider = provider;
    }
}
