/*
 * Makes a blocking request that confirms or updates a buy-time parking action and wraps the server
 * reply in a Resource. Fields of the specs build the request: the mode picks the endpoint and how
 * much parking detail is sent, while the push token fields are the same in both branches. A reply
 * flagged as payment pending becomes an error carrying a PaymentPendingException with the payment
 * URL. Any other reply is mapped to a ParkingAction. Because execute is synchronous, the calling
 * thread waits for the network.
 */
package app.parking.datasource

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.parking.PaymentPendingException
import com.mitavik.core.domain.models.parking.ConfirmBuyTimeParkingSpecs
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.PendingPayment
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import com.mitavik.core.repository.parking.datasources.remote.models.requests.ConfirmBuyTimeParkingRequest
import com.mitavik.core.repository.service.datasources.remote.models.responses.toParkingAction

/**
 * Mode 0 confirms with only the space number as parking detail,
 * any other mode confirms with the full parking details.
 */
class ConfirmBuyTimeParkingAction(
    private val dataSource: ParkingRemoteDataSource,
    private val confirmBuyTimeParkingSpecs: ConfirmBuyTimeParkingSpecs,
    private val mode: Int
) : () -> Resource<ParkingAction> {

    override fun invoke(): Resource<ParkingAction> {
        return with(confirmBuyTimeParkingSpecs) {
            val call = when (mode) {
                // Mode 0 calls updateBuyTimeParking rather than confirm, and passes only
                // spaceNumber to createDetailRequest.
                0 -> dataSource.parkingApi.updateBuyTimeParking(
                    traceParent,
                    parkingActionId,
                    ConfirmBuyTimeParkingRequest(
                        parkingDetails = ParkingRemoteDataSource.createDetailRequest(
                            spaceNumber = spaceNumber
                        ),
                        pushToken = pushToken,
                        device = if (pushToken != null) "Android" else null,
                        sourceAppKey = if (pushToken != null) "FCM" else null
                    )
                )
                else -> dataSource.parkingApi.confirmBuyTimeParking(
                    traceParent,
                    parkingActionId,
                    ConfirmBuyTimeParkingRequest(
                        parkingDetails = ParkingRemoteDataSource.createDetailRequest(
                            internalZoneCode = signageCode,
                            coordinate = userCurrentLocation,
                            spaceNumber = spaceNumber,
                            zoneCoordinate = zoneCoordinates,
                            gpsPoint = geocoderPoint,
                            zoneLocationName = serviceDescription,
                            activationSource = activationSource
                        ),
                        pushToken = pushToken,
                        device = if (pushToken != null) "Android" else null,
                        sourceAppKey = if (pushToken != null) "FCM" else null
                    )
                )
            }
            // An empty body, such as Retrofit returns for a non-2xx response, makes requireNotNull
            // throw IllegalArgumentException instead of returning an error Resource. IO errors
            // from execute also propagate to the caller.
            requireNotNull(call.execute().body()).let {
                // Comparing with true treats a null paymentPending as not pending.
                if (it.paymentPending == true) {
                    // A missing paymentUrl becomes an empty string.
                    Resource.error(
                        PaymentPendingException(
                            PendingPayment(
                                paymentUrl = it.paymentUrl.orEmpty()
                            )
                        )
                    )
                } else {
                    Resource.success(it.toParkingAction())
                }
            }
        }
    }
}
