/*
 * Room converters that turn stored column values back into model type and color enums by matching
 * each constant's code.
 */
package com.mitavik.core.repository.vehicle.datasources.local

import androidx.room.TypeConverter
import com.mitavik.core.domain.models.vehicle.VehicleModelColor
import com.mitavik.core.domain.models.vehicle.VehicleModelType

class VehicleTypeConverters {
    companion object {
        @TypeConverter
        @JvmStatic
        fun getModelTypeByType(type: Int?): VehicleModelType? {
            // A null or unknown value gives null rather than an error.
            return VehicleModelType.values().firstOrNull { it.type == type }
        }

        @TypeConverter
        @JvmStatic
        fun getColorByHex(type: String?): VehicleModelColor? {
            return VehicleModelColor.values().firstOrNull { it.colorHex == type }
        }

    }
}
