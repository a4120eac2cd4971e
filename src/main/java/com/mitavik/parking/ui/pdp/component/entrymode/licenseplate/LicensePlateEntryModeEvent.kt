/*
 * The two one-shot events that the view model's events stream sends to the fragment.
 */
package com.mitavik.parking.ui.pdp.component.entrymode.licenseplate

sealed class LicensePlateEntryModeEvent {

    object OpenEditLicensePlateRecognition : LicensePlateEntryModeEvent()

    object OpenSelectVehicle : LicensePlateEntryModeEvent()
}
