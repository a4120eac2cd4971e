/*
 * Names three vehicle validation cases, each with a fixed short English label.
 */
package com.mitavik.core.domain.models.vehicle

public enum class VehicleValidation(public val label: String) {
    ADD_NEW_VEHICLE("New vehicle."),
    ADD_EXISTING_VEHICLE("Existing vehicle."),
    EDIT_EXISTING_VEHICLE("Vrn change.");

    public companion object
}
