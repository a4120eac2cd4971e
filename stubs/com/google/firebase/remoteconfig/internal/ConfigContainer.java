// Stand-in for Firebase Remote Config's internal config container (firebase-config, not served);
// the code only hands it on.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
