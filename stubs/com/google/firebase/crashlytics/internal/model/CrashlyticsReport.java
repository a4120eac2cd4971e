// Stand-in for Crashlytics' report model (firebase-crashlytics, not served); the code only hands
// it on.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
}
