/*
 * Wraps ParkingApi and ActivityApi in calls that return a Resource directly, so the caller's
 * thread waits for each result. Most methods pass this instance and their argument to a task
 * object (RemoteCallTask, DataSourceCall, ParkingRemoteFetchAction, ConfirmBuyTimeParkingAction or
 * ParkingRemoteCall), invoke it at once, and cast what it returns to the declared Resource type.
 * Both APIs are internal properties, so code in the same module can reach them through the
 * instance it receives. Only getTelcoExternalLink calls ParkingApi itself. The companion builds
 * the ParkingDetailRequest that ConfirmBuyTimeParkingRequest carries as parkingDetails.
 */
package com.mitavik.core.repository.parking.datasources.remote

import account.cancel.RemoteCallTask
import app.parking.datasource.ConfirmBuyTimeParkingAction
import app.parking.datasource.ParkingRemoteFetchAction
import app.remote.tasks.ParkingRemoteCall
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.activity.ActivityInformation
import com.mitavik.core.domain.models.parking.SimulateLinkServerExitModel
import com.mitavik.core.domain.models.parking.ConfirmBuyTimeParkingSpecs
import com.mitavik.core.domain.models.parking.MoveParkingStopTimeSpecs
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.parking.PrepareBuyTimeParkingExtensionSpecs
import com.mitavik.core.domain.models.parking.PrepareBuyTimeParkingSpecs
import com.mitavik.core.domain.models.parking.StartParkingSpecs
import com.mitavik.core.domain.models.parking.StopParkingSpecs
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.GpsPoint
import com.mitavik.core.repository.activity.datasources.remote.ActivityApi
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ActivityRequest
import com.mitavik.core.repository.parking.datasources.remote.models.requests.ConfirmParkingActionRequest
import com.mitavik.core.repository.parking.datasources.remote.models.requests.SimulateLinkServerExitRequest
import com.mitavik.core.repository.parking.datasources.remote.models.requests.TelcoPricesRequest
import com.mitavik.core.repository.parking.datasources.remote.models.requests.ParkingDetailRequest
import java.util.Date
import remote.calls.DataSourceCall

class ParkingRemoteDataSource(
    internal val parkingApi: ParkingApi,
    internal val activityApi: ActivityApi,
) {
    /**
     * The cast is unchecked because T is erased. A task returning a Resource with another payload
     * type passes here unnoticed and fails with ClassCastException only where the caller reads the
     * value. The wrappers below each pass a distinct kind from 9 to 17.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(kind: Int, argument: Any?): Resource<T> = RemoteCallTask(kind, this, argument)() as Resource<T>

    /**
     * Buy time: prices the parking for the chosen vehicle and period before it is confirmed.
     */
    fun prepareBuyTimeParking(specs: PrepareBuyTimeParkingSpecs): Resource<ParkingZonePrice> = call(9, specs)

    fun getActivity(request: ActivityRequest): Resource<ActivityInformation> = call(10, request)

    fun startParking(specs: StartParkingSpecs): Resource<ParkingAction> = call(11, specs)

    fun stopParking(specs: StopParkingSpecs): Resource<ParkingAction> = call(12, specs)

    /**
     * Confirms a telco (instant use) parking action and returns the running actions.
     */
    fun getParkingActionsForVehicle(request: ConfirmParkingActionRequest): Resource<List<ParkingAction>> = call(13, request)

    /**
     * The latest end time that the zone allows for a parking started now.
     */
    fun getParkingEndTime(signageCode: String?): Resource<Date> = call(14, signageCode)

    fun verifyParkingSession(request: TelcoPricesRequest): Resource<Any?> = call(15, request)

    fun prepareParkingExtension(specs: PrepareBuyTimeParkingExtensionSpecs): Resource<ParkingZonePrice> = call(16, specs)

    fun moveParkingStopTime(specs: MoveParkingStopTimeSpecs): Resource<Unit> = call(17, specs)

    /**
     * Both confirm methods build the same ConfirmBuyTimeParkingAction with this instance and specs
     * and run it at once. They differ only in the last constructor argument: 1 here, 0 for the
     * extension.
     */
    fun confirmBuyTimeParking(specs: ConfirmBuyTimeParkingSpecs): Resource<ParkingAction> = ConfirmBuyTimeParkingAction(this, specs, 1)()

    fun confirmBuyTimeParkingExtension(specs: ConfirmBuyTimeParkingSpecs): Resource<ParkingAction> = ConfirmBuyTimeParkingAction(this, specs, 0)()

    /**
     * Uses the same ParkingRemoteFetchAction class as getTelcoStatus, with 0 here and 1 there. Its
     * result is untyped, so the cast to a list is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAllParkingActionsForUser(): Resource<List<ParkingAction>> = ParkingRemoteFetchAction(this, 0)() as Resource<List<ParkingAction>>

    /**
     * The telco (instant use) service status.
     */
    @Suppress("UNCHECKED_CAST")
    fun getTelcoStatus(): Resource<String> = ParkingRemoteFetchAction(this, 1)() as Resource<String>

    /**
     * The telco number-enrichment page for the supplier [supplierId].
     */
    fun getTelcoExternalLink(supplierId: Int): Resource<String> =
        Resource.success(requireNotNull(parkingApi.getTelcoEnrichment(supplierId).execute().body()).url)

    /**
     * DataSourceCall receives the signage code and space number as separate arguments. The Unit
     * payload carries nothing beyond the Resource itself.
     */
    @Suppress("UNCHECKED_CAST")
    fun verifySpaceNumber(signageCode: String, spaceNumber: String): Resource<Unit> =
        DataSourceCall(this, 9, signageCode, spaceNumber)() as Resource<Unit>

    @Suppress("UNCHECKED_CAST")
    fun simulateLinkServerExit(baseUrl: String, request: SimulateLinkServerExitRequest): Resource<SimulateLinkServerExitModel> =
        DataSourceCall(this, 10, baseUrl, request)() as Resource<SimulateLinkServerExitModel>

    /**
     * ParkingRemoteCall takes the note first and the action id last, the reverse of this method's
     * parameter order.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateParkingNote(parkingActionId: Long, note: String): Resource<Boolean> =
        ParkingRemoteCall(note, this, parkingActionId)() as Resource<Boolean>

    companion object {
        // Every argument defaults to null, so callers name only the ones they have, and each
        // non-null one adds fields. Fields are added in a fixed order: InternalZoneCode,
        // ZoneLocationName, ZoneLocationLat and ZoneLocationLon, SpaceNumber, ActivationSource,
        // then Lat and Lon. An empty string is non-null and still becomes a field.
        fun createDetailRequest(
            internalZoneCode: String? = null,
            spaceNumber: String? = null,
            coordinate: Coordinate? = null,
            zoneCoordinate: Coordinate? = null,
            gpsPoint: GpsPoint? = null,
            zoneLocationName: String? = null,
            activationSource: String? = null,
        ): ParkingDetailRequest? {
            val fieldSet: MutableList<ParkingDetailRequest.ParkingDetailFieldRequest> =
                mutableListOf()
            internalZoneCode?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_INTERNAL_ZONE_CODE,
                        internalZoneCode,
                    )
                )
            }
            // The street of gpsPoint wins over zoneLocationName, and no other part of gpsPoint is
            // used. For example, street "Main St" with zoneLocationName "Zone A" gives
            // ZoneLocationName "Main St". A gpsPoint with a null street falls back to
            // zoneLocationName.
            val finalZoneLocationName = gpsPoint?.street ?: zoneLocationName
            finalZoneLocationName?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_ZONE_LOCATION_NAME,
                        finalZoneLocationName,
                    )
                )
            }
            // A zone coordinate always adds two fields, its latitude and longitude as text from
            // toString.
            zoneCoordinate?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_ZONE_LOCATION_LAT,
                        zoneCoordinate.latitude.toString(),
                    )
                )
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_ZONE_LOCATION_LON,
                        zoneCoordinate.longitude.toString(),
                    )
                )
            }

            spaceNumber?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_SPACE_NUMBER,
                        spaceNumber,
                    )
                )
            }
            activationSource?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_ACTIVATION_SOURCE,
                        activationSource,
                    )
                )
            }

            // The device coordinate uses the separate Lat and Lon names, so a zone position and a
            // device position can both be sent.
            coordinate?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_LATITUDE,
                        coordinate.latitude.toString(),
                    )
                )
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_LONGITUDE,
                        coordinate.longitude.toString(),
                    )
                )
            }
            // When no argument was non-null, the list stays empty and the function returns null
            // instead of an empty request. For example, only spaceNumber and activationSource
            // yield two fields, SpaceNumber then ActivationSource.
            return ParkingDetailRequest(fields = fieldSet).takeIf { fieldSet.isNotEmpty() }
        }
    }
}
