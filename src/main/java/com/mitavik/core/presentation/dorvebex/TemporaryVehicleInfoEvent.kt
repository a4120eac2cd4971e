/*
 * Events sent to the activity; Close makes it finish.
 */
package com.mitavik.core.presentation.dorvebex

internal sealed class TemporaryVehicleInfoEvent {
    object Close : TemporaryVehicleInfoEvent()
}
