/*
 * Events sent to the activity; Close makes it finish.
 */
package com.mitavik.core.presentation.vehicle

internal sealed class DefaultVehicleInfoEvent {
    object Close : DefaultVehicleInfoEvent()
}
