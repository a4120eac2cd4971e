/*
 * Static helpers: one constructs a DeletionRequest.Builder without returning it, and the other two
 * have empty bodies.
 */
package app.services;

import android.adservices.measurement.DeletionRequest;

public final class MeasurementHelper {

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }
}
