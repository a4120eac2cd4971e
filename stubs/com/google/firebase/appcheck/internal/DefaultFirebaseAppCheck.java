// Stand-in for Firebase App Check (firebase-appcheck, not served): asks the installed provider for
// a token and keeps it until it expires.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;

public class DefaultFirebaseAppCheck extends FirebaseAppCheck {

    private volatile AppCheckProvider provider;
    private volatile AppCheckToken storedToken;

    @Override
    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        provider = factory.create();
    }

    /** The stored token while it is valid, unless a refresh is forced; else a new one from the provider. */
    @Override
    public Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        AppCheckToken token = storedToken;
        if (!forceRefresh && token != null && token.getExpireTimeMillis() > System.currentTimeMillis()) {
            return Tasks.forResult(token);
        }
        AppCheckProvider current = provider;
        if (current == null) {
            return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
        }
        return current.getToken().onSuccessTask(newToken -> storeToken(this, newToken));
    }

    public static void updateStoredToken(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        appCheck.storedToken = token;
    }

    /** Completes the source with the stored token, null when there is none. */
    @SuppressWarnings("unchecked")
    public static void loadStoredToken(DefaultFirebaseAppCheck appCheck, TaskCompletionSource<?> source) {
        ((TaskCompletionSource<Object>) source).trySetResult(appCheck.storedToken);
    }

    /** Success continuation: stores the new token and completes with it. */
    @SuppressWarnings("unchecked")
    public static <T> Task<T> storeToken(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        updateStoredToken(appCheck, token);
        return Tasks.forResult((T) token);
    }

    /** Continuation: the token of a successful task, else null. */
    public static Object tokenOf(Task<?> task) {
        return task.isSuccessful() ? task.getResult() : null;
    }

    /** Continuation: why the task failed, null when it did not. */
    public static Object exceptionOf(Task<?> task) {
        return task.getException();
    }
}
