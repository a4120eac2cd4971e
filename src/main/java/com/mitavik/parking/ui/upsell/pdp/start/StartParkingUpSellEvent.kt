/*
 * Lists the events the start-parking upsell view model sends to its fragment. Data cases carry
 * panel content, failures, popup text or a start request. Singleton objects signal progress,
 * finished loading or closing the confirmation dialog.
 */
package com.mitavik.parking.ui.upsell.pdp.start

sealed class StartParkingUpSellEvent {
    data class DisplayParkingInfo(val ctaButtonType: StartParkingCtaButtonType, val appName: String) : StartParkingUpSellEvent()
    class Failed(val exception: Exception?) : StartParkingUpSellEvent()
    data class SetStartPopupMessage(val message: String) : StartParkingUpSellEvent()
    data class StartParking(val isStartTime: Boolean, val autoDismiss: Boolean) : StartParkingUpSellEvent()
    object AttemptStartParking : StartParkingUpSellEvent()
    object CloseConfirmationDialog : StartParkingUpSellEvent()
    object FinishStartParkingLoading : StartParkingUpSellEvent()
    object HideProgress : StartParkingUpSellEvent()
    object ShowProgress : StartParkingUpSellEvent()
}
