/*
 * The two choices on the early-access screen, mapped to the OK and cancelled results.
 */
package com.mitavik.parking.ui.booking.earlyaccess

sealed class SelneTecEvent {
    object Accept : SelneTecEvent()
    object Decline : SelneTecEvent()
}
