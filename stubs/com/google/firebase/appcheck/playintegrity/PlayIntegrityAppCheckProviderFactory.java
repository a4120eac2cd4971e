// Stand-in for Firebase App Check's Play Integrity factory (firebase-appcheck-playintegrity, not
// served).
package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;

/**
 * One shared factory; each create() gives a provider issuing random, unattested tokens.
 */
public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {

    private static final PlayIntegrityAppCheckProviderFactory instance = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return instance;
    }

    @Override
    public AppCheckProvider create() {
        return new PlayIntegrityAppCheckProvider();
    }
}
