// Stand-in for a Crashlytics internal (firebase-crashlytics, not served).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {

    /** Continuation after a report was sent: tells whether the send succeeded. */
    public static Object onReportSendComplete(SessionReportingCoordinator coordinator, Task<?> task) {
        return task.isSuccessful();
    }
}
