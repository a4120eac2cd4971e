/*
 * Sends one synchronous vehicle request through source's API and wraps the outcome, with opcode
 * picking the call and vehicle supplying the request body and, for update and delete, the id.
 * Every arm calls execute on the calling thread, so invoke blocks until the response arrives, and
 * any exception from the request or from a !! leaves invoke unwrapped.
 */
package remote.calls

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.ValidateVehicle
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleValidation
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toFee
import com.mitavik.core.repository.vehicle.datasources.remote.VehicleRemoteDataSource
import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.ValidateAccountVehicleRequest
import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.VehicleRequest
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.toVehicle

/**
 * Runs one vehicle API call, chosen by [opcode]:
 * 0 = update, 1 = create, 2 = delete, anything else = validate.
 */
class VehicleRemoteTask(
    @JvmField val vehicle: Vehicle,
    @JvmField val source: VehicleRemoteDataSource,
    @JvmField val opcode: Int
) : () -> Any? {
    override fun invoke(): Any? = when (opcode) {
        0 -> {

            // vehicleId!! throws when the vehicle has no id yet, so no update is sent for an
            // unsaved vehicle.
            val data = source.api.updateVehicle(
                updateVehicleRequest = VehicleRequest.fromVehicle(vehicle),
                id = vehicle.vehicleId!!
            ).execute().body()
            // The update body is wrapped as received, while create maps its body through
            // toVehicle.
            Resource.success(data!!)
        }
        1 -> {
            val data = source.api.createVehicle(VehicleRequest.fromVehicle(vehicle)).execute().body()!!.toVehicle()
            Resource.success(data)
        }
        2 -> {
            // Reading the id before the call means a vehicle without one fails without contacting
            // the server.
            val vehicleId = vehicle.vehicleId!!
            // The response is not read; the result carries the id taken from vehicle.
            source.api.deleteVehicle(
                id = vehicleId
            ).execute()
            Resource.success(vehicleId)
        }
        else -> {
            val request = ValidateAccountVehicleRequest().apply {
                // The qualified this is needed because inside apply a bare vehicle resolves to the
                // request's own property.
                this.vehicle = this@VehicleRemoteTask.vehicle
            }
            // A null body gives success(null). An errorVrn that matches no VehicleValidation label
            // leaves errorVrn null.
            val data = source.api.validateVehicle(request).execute().body()?.let {
                // fee is null when either feeBodyResponse or its fee is null.
                ValidateVehicle(
                    vehicle = it.vehicle?.toVehicle(),
                    errorVrn = VehicleValidation.values().find { validation ->
                        validation.label == it.errorVrn
                    },
                    isValid = it.isValid,
                    fee = it.feeBodyResponse?.fee?.toFee()
                )
            }
            Resource.success(data)
        }
    }
}
