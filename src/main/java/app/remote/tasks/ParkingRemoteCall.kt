/*
 * Puts three unrelated blocking requests behind one function object. Each public constructor fixes
 * which request runs and stores its inputs in the shared untyped id, arg1 and arg2 fields, and
 * invoke casts them back according to method. The roles of arg1 and arg2 differ from constructor
 * to constructor, so each constructor and its branch must stay in step. A mismatch only shows up
 * as a ClassCastException when the call is invoked.
 */
package app.remote.tasks

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.parking.AccessDevice
import com.mitavik.core.domain.models.parking.AccessDeviceType
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ParkingNoteField
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ParkingNoteRequest
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import com.mitavik.core.repository.service.datasources.remote.ServiceRemoteDataSource
import com.mitavik.core.repository.vehicle.datasources.remote.VehicleRemoteDataSource
import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.UpdateBlacklistedZonesRequest

/**
 * Runs one request picked by [method]: 0 fetches an access device, 1 updates the blacklisted
 * zones of a vehicle, anything else updates the note of a parking action.
 */
class ParkingRemoteCall private constructor(private val id  : Long,
                                 private val arg1: Any?,
                                 private val arg2: Any?,
                                 private val method: Int) : () -> Resource<out Any> {

    /**
     * Note update: arg1 is the note text, arg2 the parking data source and num the id sent with
     * the request; method 2 reaches the else branch.
     */
    constructor(arg1: String,
                parkingDataSource: ParkingRemoteDataSource,
                num: Long) : this(num, arg1, arg2 = parkingDataSource, 2)
    constructor(arg1: List<VehicleBlacklistZone>, vehicleDataSource: VehicleRemoteDataSource, num: Long) : this(num, arg1, vehicleDataSource, 1)
    /**
     * Access device lookup: here arg1 holds the data source and arg2 the signage code, the reverse
     * of the other two constructors, and the code is sent as zoneCode.
     */
    constructor(serviceDataSource: ServiceRemoteDataSource, id: Long, signageCode: String) : this(id, serviceDataSource, signageCode, 0)

    override fun invoke(): Resource<out Any> {

        when(method) {
            0 -> {

                (arg1 as ServiceRemoteDataSource).serviceApi
                    .getAccessDevices(vehicleId = id, zoneCode = arg2 as String).execute().apply {

                        // A missing body throws instead of returning an error Resource.
                        val response = body()?: throw IllegalArgumentException("Required value was null.")
                        val type = response.type

                        // A device type that matches no AccessDeviceType.type falls back to
                        // UNKNOWN, so an unrecognised server value does not fail the call.
                        return Resource.success(AccessDevice(type = AccessDeviceType.values().find { it.type == type }?: AccessDeviceType.UNKNOWN, code = response.value))
                    }
            }
            1 -> {

                (arg2 as VehicleRemoteDataSource).api
                    .updateWelbeRex(id, UpdateBlacklistedZonesRequest(signageCodes = (arg1 as List<VehicleBlacklistZone>).map { it.signageCode })).execute().apply {

                        // Only the signage codes are sent, and the result is the zone list the
                        // server returns; a null body throws NullPointerException.
                        return Resource.success(body()!!.map {
                            VehicleBlacklistZone(signageCode = it.signageCode, locationName = it.locationName)
                        })
                    }
            }
            else -> {

                (arg2 as ParkingRemoteDataSource).parkingApi
                    .updateParkingDetail(id, ParkingNoteRequest(ParkingNoteField(arg1 as String))).execute()

                // The response is never read, so the result is success(true) whenever execute
                // returns without throwing.
                return Resource.success(true)
            }
        }
    }
}
