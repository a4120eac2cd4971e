// Stand-in for Firebase App Check's provider factory type (firebase-appcheck, not served).
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {

    AppCheckProvider create();
}
