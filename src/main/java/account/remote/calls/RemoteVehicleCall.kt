package account.remote.calls

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.vehicle.datasources.remote.VehicleRemoteDataSource
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.toVehicle

class RemoteVehicleCall(
    val owner: Any,
    val callType: Int,
    val key: Long,
) : () -> Resource<Any> {

    // 0: user vehicles, 1: vehicle removal, otherwise: blacklist zones of a vehicle
    override fun invoke(): Resource<Any> {
        return when (callType) {
            0 -> {
                // Type 0 requires owner to be an AccountRemoteDataSource; any other owner throws
                // ClassCastException here.
                val ds = owner as AccountRemoteDataSource
                // A null response body throws NullPointerException rather than returning an error
                // Resource.
                val response = ds.api.getUserVehicles(key).execute().body()!!
                val list = response.vehicles.orEmpty().map { it.toVehicle() }
                Resource.success(list)
            }
            1 -> {
                val ds = owner as VehicleRemoteDataSource
                ds.api.deleteVehicle(key).execute()
                Resource.success(Unit)
            }
            else -> {
                // Every callType other than 0 or 1 lands here; owner must be a
                // VehicleRemoteDataSource, as for type 1.
                val ds = owner as VehicleRemoteDataSource
                val response = ds.api.getWelbeRex(key).execute().body()!!
                val list = response.map { item ->
                    VehicleBlacklistZone(
                        signageCode = item.signageCode,
                        locationName = item.locationName
                    )
                }
                Resource.success(list)
            }
        }
    }
}
