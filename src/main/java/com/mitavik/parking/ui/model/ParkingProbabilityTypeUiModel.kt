/*
 * Pairs each domain ParkingProbabilityType with a display label and a drawable icon. Each label is
 * copied from the domain constant of the same name, so both enums show the same text.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.parking.ParkingProbabilityType
import com.mitavik.parking.R

enum class ParkingProbabilityTypeUiModel(
    val label: String,
    val iconResourceId: Int
) {
    /**
     * Android never uses 0 as a resource id, so Undefined is the one entry with no icon to load.
     */
    Undefined(ParkingProbabilityType.Undefined.label, 0),
    Easy(ParkingProbabilityType.Easy.label, R.drawable.ic_parking_availability_easy),
    GoodChance(ParkingProbabilityType.GoodChance.label, R.drawable.ic_parking_availability_good_chance),
    WorthATry(ParkingProbabilityType.WorthATry.label, R.drawable.ic_parking_availability_worth_a_try),
    SlimChance(ParkingProbabilityType.SlimChance.label, R.drawable.ic_parking_availability_slim_chance),
    Difficult(ParkingProbabilityType.Difficult.label, R.drawable.ic_parking_availability_difficult);

    companion object
}
