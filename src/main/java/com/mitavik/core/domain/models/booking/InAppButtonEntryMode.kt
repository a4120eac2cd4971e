/*
 * Entry mode holding optional enter and exit barrier URLs and an optional early-access action.
 */
package com.mitavik.core.domain.models.booking

data class InAppButtonEntryMode(val openEnterBarrierUrl: String?, val openExitBarrierUrl: String?, val earlyAccessParkingAction: Long?) : BookingEntryMode()
