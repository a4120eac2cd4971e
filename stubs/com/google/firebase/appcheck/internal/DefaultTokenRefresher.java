// Stand-in for Firebase App Check's token refresher (firebase-appcheck, not served): keeps the
// failure of the last refresh.
package com.google.firebase.appcheck.internal;

public class DefaultTokenRefresher {

    private volatile Exception lastFailure;

    public static void onRefreshFailure(DefaultTokenRefresher refresher, Exception exception) {
        refresher.lastFailure = exception;
    }
}
