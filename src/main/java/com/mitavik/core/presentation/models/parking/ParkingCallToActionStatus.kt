/*
 * Reports the state of a call to action, identified by referenceId. Only Success has flags, which
 * say whether a retry is possible and whether a refresh is required.
 */
package com.mitavik.core.presentation.models.parking

sealed class ParkingCallToActionStatus(
    val referenceId: String
) {
    class Failed(referenceId: String) : ParkingCallToActionStatus(referenceId)
    class Success(
        referenceId: String,
        val isRetryable: Boolean,
        val isRefreshRequired: Boolean
    ) : ParkingCallToActionStatus(referenceId)

    class InProgress(referenceId: String) : ParkingCallToActionStatus(referenceId)

    class Cancelled(
        referenceId: String
    ) : ParkingCallToActionStatus(referenceId)
}
