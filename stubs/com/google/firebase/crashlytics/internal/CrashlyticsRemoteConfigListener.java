// Stand-in for a Crashlytics internal (firebase-crashlytics, not served): told when Remote Config
// becomes available to Crashlytics.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {

    void onRemoteConfigAvailable(Object remoteConfig);
}
