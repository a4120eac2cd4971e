// Stand-in for Firebase App Check's Play Integrity provider (firebase-appcheck-playintegrity, not
// served). Play Integrity and the App Check server can't be had, so each request is answered with
// a new random token valid for an hour.
package com.google.firebase.appcheck.playintegrity.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PlayIntegrityAppCheckProvider implements AppCheckProvider {

    @Override
    public Task<AppCheckToken> getToken() {
        return tokenFromResponse(new AppCheckTokenResponse(UUID.randomUUID().toString(), TimeUnit.HOURS.toMillis(1)));
    }

    /** Success continuation: the token of an exchange response. */
    @SuppressWarnings("unchecked")
    public static <T> Task<T> tokenFromResponse(AppCheckTokenResponse response) {
        return Tasks.forResult((T) new AppCheckToken(response.token, System.currentTimeMillis() + response.timeToLiveMillis));
    }
}
