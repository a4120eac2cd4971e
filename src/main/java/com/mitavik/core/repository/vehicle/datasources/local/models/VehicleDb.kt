/*
 * Room entity for one stored vehicle, scoped to a client and user, with factories that build it
 * from a domain Vehicle or from a server response. fromResponse first converts the response to a
 * Vehicle and then goes through fromVehicle, so both paths share one mapping.
 */
package com.mitavik.core.repository.vehicle.datasources.local.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleModelColor
import com.mitavik.core.domain.models.vehicle.VehicleModelType
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.VehicleResponse
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.toVehicle

/**
 * Every field is a nullable var except the indexed clientId and userId, which are vals, so moving
 * a row to another account needs copy. A null id lets Room generate the key on insert, and new
 * rows default to CAR_1 and BLUE.
 */
@Entity(tableName = "vehicles")
data class VehicleDb(
    @PrimaryKey(autoGenerate = true)
    @JvmField var id: Long? = null,
    @JvmField var vehicleId: Long? = null,
    @JvmField var vrn: String? = null,
    @JvmField var state: String? = null,
    @JvmField var country: String? = null,
    @JvmField var description: String? = null,
    @JvmField var isDefault: Boolean? = null,
    @JvmField var deleted: Boolean? = null,
    @JvmField var automaticRecognition: Boolean? = null,
    @JvmField var provider: VehicleProviderDb? = null,
    @JvmField var alias: String? = null,
    @JvmField var endDate: String? = null,
    @JvmField var creationDate: String? = null,
    @JvmField var modelType: VehicleModelType? = VehicleModelType.CAR_1,
    @JvmField var modelColor: VehicleModelColor? = VehicleModelColor.BLUE,
    @JvmField var userProfile: Int? = null,
    @JvmField var demo: Int? = null,
    @ColumnInfo(index = true)
    @JvmField val clientId: Long? = null,
    @ColumnInfo(index = true)
    @JvmField val userId: Long? = null,
    @JvmField var isCurrentVehicle: Boolean? = null
) {
    companion object {
        /**
         * Copies the vehicle's id too, so a vehicle with a null id becomes a row whose key Room
         * assigns. A null model type or color is replaced with CAR_1 or BLUE, so rows built here
         * always have both.
         */
        fun fromVehicle(clientId: Long, userId: Long, vehicle: Vehicle): VehicleDb {
            // A null provider stays null; otherwise each field is copied into the database
            // provider class.
            val provider = vehicle.provider?.let {
                VehicleProviderDb(identityProviderId = it.identityProviderId,
                        name = it.name,
                        description = it.description,
                        connected = it.connected,
                        connectedToUserId = it.connectedToUserId,
                        parkingRnPCapable = it.parkingRnPCapable,
                        externalService = it.externalService
                )
            }
            return VehicleDb(id = vehicle.id,
                    vehicleId = vehicle.vehicleId,
                    vrn = vehicle.vrn,
                    state = vehicle.state,
                    country = vehicle.country,
                    description = vehicle.description,
                    isDefault = vehicle.default,
                    deleted = vehicle.deleted,
                    automaticRecognition = vehicle.automaticRecognition,
                    provider = provider,
                    alias = vehicle.alias,
                    endDate = vehicle.endDate,
                    creationDate = vehicle.creationDate,
                    modelType = vehicle.modelType ?: VehicleModelType.CAR_1,
                    modelColor = vehicle.modelColor ?: VehicleModelColor.BLUE,
                    userProfile = vehicle.userProfile,
                    demo = vehicle.demo,
                    clientId = clientId,
                    userId = userId,
                    isCurrentVehicle = vehicle.isCurrentVehicle)
        }

        fun fromResponse(clientId: Long, userId: Long, response: VehicleResponse): VehicleDb =
            fromVehicle(clientId, userId, response.toVehicle())
    }
}
