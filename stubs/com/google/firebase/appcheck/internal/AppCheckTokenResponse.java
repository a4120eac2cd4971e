// Stand-in for Firebase App Check's token exchange response (firebase-appcheck, not served).
package com.google.firebase.appcheck.internal;

public class AppCheckTokenResponse {

    public final String token;
    public final long timeToLiveMillis;

    public AppCheckTokenResponse(String token, long timeToLiveMillis) {
        this.token = token;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
