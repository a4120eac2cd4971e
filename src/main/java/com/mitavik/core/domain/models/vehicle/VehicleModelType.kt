/*
 * Numbers the seven car models 1 to 7, each one above its ordinal.
 */
package com.mitavik.core.domain.models.vehicle

public enum class VehicleModelType(public val type: Int) {
    CAR_1(1),
    CAR_2(2),
    CAR_3(3),
    CAR_4(4),
    CAR_5(5),
    CAR_6(6),
    CAR_7(7);

    public companion object
}
