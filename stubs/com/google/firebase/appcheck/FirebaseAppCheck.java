// Stand-in for Firebase App Check (firebase-appcheck), which no registry serves: hands out the
// tokens of the installed provider. See DefaultFirebaseAppCheck.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public abstract class FirebaseAppCheck {

    private static FirebaseAppCheck instance;

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new DefaultFirebaseAppCheck();
        }
        return instance;
    }

    public abstract void installAppCheckProviderFactory(AppCheckProviderFactory factory);

    public abstract Task<AppCheckToken> getAppCheckToken(boolean forceRefresh);
}
