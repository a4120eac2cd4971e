// Stand-in for Crashlytics' report sender (firebase-crashlytics, not served).
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.charset.StandardCharsets;

public class DataTransportCrashlyticsReportSender {

    /** Transformer: the bytes that the transport sends for a report. */
    public static byte[] encode(CrashlyticsReport report) {
        return String.valueOf(report).getBytes(StandardCharsets.UTF_8);
    }
}
