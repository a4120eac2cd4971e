package com.mitavik.parking.ui.pdp.component.entrymode.token

/**
 * What the token entry of a garage page asks its fragment to open.
 */
sealed class TokenEntryModeEvent {
    object OpenOrderToken : TokenEntryModeEvent()
    object OpenSelectVehicle : TokenEntryModeEvent()
}
