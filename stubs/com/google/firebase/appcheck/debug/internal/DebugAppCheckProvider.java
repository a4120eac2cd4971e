// Stand-in for Firebase App Check's debug provider (firebase-appcheck-debug, not served). There is
// no App Check server: a debug secret is kept per install and exchanged for a fresh token.
package com.google.firebase.appcheck.debug.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class DebugAppCheckProvider {

    /** Completes the source with this install's debug secret, made on first use. */
    @SuppressWarnings("unchecked")
    public static void determineDebugSecret(FirebaseApp app, TaskCompletionSource<?> source) {
        android.content.SharedPreferences prefs = app.getApplicationContext()
                .getSharedPreferences("com.google.firebase.appcheck.debug.store", 0);
        String secret = prefs.getString("debug_secret", null);
        if (secret == null) {
            secret = UUID.randomUUID().toString();
            prefs.edit().putString("debug_secret", secret).apply();
        }
        ((TaskCompletionSource<Object>) source).trySetResult(secret);
    }

    /** Success continuation: exchanges the debug secret for a token valid for an hour. */
    public static Task<Object> exchangeDebugSecret(DebugAppCheckProvider provider, String secret) {
        return Tasks.forResult(new AppCheckTokenResponse(UUID.randomUUID().toString(), TimeUnit.HOURS.toMillis(1)));
    }

    /** Success continuation: the token of an exchange response. */
    public static Task<Object> tokenFromResponse(AppCheckTokenResponse response) {
        return PlayIntegrityAppCheckProvider.tokenFromResponse(response);
    }
}
