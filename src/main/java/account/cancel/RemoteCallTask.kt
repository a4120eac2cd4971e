/*
 * Wraps one of many deferred actions in a no-argument function: a numeric kind chooses the action,
 * and two untyped slots hold the object to call and its input. invoke casts both slots to the
 * types that kind expects and runs the action synchronously on the calling thread. Some kinds call
 * feedback use cases or screen view models and return their result unchanged. Other kinds run a
 * blocking execute() on a booking, parking or activity API, map the response body to a domain
 * model and wrap it in a Resource. The fields never change, so the task can be invoked more than
 * once, and each call repeats the request.
 */
package account.cancel

import com.mitavik.account.ui.accountcancel.AccountCancelActivity
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.parking.PaymentPendingException
import com.mitavik.core.domain.models.booking.ConfirmBookingSpecs
import com.mitavik.core.domain.models.booking.RetrieveBookingPriceSpecs
import com.mitavik.core.domain.models.booking.RetrieveBookingZonesSpecs
import com.mitavik.core.domain.models.parking.MoveParkingStopTimeSpecs
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.PendingPayment
import com.mitavik.core.domain.models.parking.PrepareBuyTimeParkingExtensionSpecs
import com.mitavik.core.domain.models.parking.PrepareBuyTimeParkingSpecs
import com.mitavik.core.domain.models.parking.StartParkingSpecs
import com.mitavik.core.domain.models.parking.StopParkingSpecs
import com.mitavik.core.domain.usecases.feedback.DismissFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase
import com.mitavik.core.domain.usecases.feedback.ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase
import com.mitavik.core.domain.usecases.feedback.SubmitFeedbackUseCase
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ActivityRequest
import com.mitavik.core.repository.activity.datasources.remote.models.responses.toActivityInformation
import com.mitavik.core.repository.booking.datasources.remote.BookingRemoteDataSource
import com.mitavik.core.repository.booking.datasources.remote.models.requests.BookingPriceRequest
import com.mitavik.core.repository.booking.datasources.remote.models.requests.ConfirmBookingRequest
import com.mitavik.core.repository.booking.datasources.remote.models.responses.toBooking
import com.mitavik.core.repository.booking.datasources.remote.models.responses.toBookingZoneInfoModel
import com.mitavik.core.repository.booking.datasources.remote.models.responses.toBookingZonePriceModel
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import com.mitavik.core.repository.parking.datasources.remote.models.requests.ConfirmParkingActionRequest
import com.mitavik.core.repository.parking.datasources.remote.models.requests.StartParkingRequest
import com.mitavik.core.repository.parking.datasources.remote.models.requests.TelcoPricesRequest
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toParkingAction
import com.mitavik.core.repository.service.datasources.remote.models.requests.MoveParkingStopTimeRequest
import com.mitavik.core.repository.service.datasources.remote.models.responses.toParkingZonePrice
import com.mitavik.core.ui.rivertycomponents.DorreNexEvent
import com.mitavik.core.utils.formatDateTime
import com.mitavik.core.utils.formatUtcDateTime
import com.mitavik.core.utils.parseUtcDate
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnBoardingActivity
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationMultipleNumbersScreen
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationNumber
import java.util.UUID

/**
 * Deferred call; [kind] selects the action, which runs on [receiver] with [argument].
 */
class RemoteCallTask(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : () -> Any? {
    /**
     * Nothing here catches exceptions. A slot that does not match its kind's expected type fails
     * at the cast, and exceptions thrown by execute() or by the mappers reach the caller of
     * invoke.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = receiver as AccountCancelActivity
            // The first parameter is always passed as null, and argument must be a Step.
            activity.viewModel.updateStep(null, argument as AccountCancelViewModel.Step)
            // Returns Unit so the result never depends on what updateStep returns.
            Unit
        }
        // Kinds 1, 2 and 4 share one layout: receiver holds the use case and argument holds the
        // UUID.
        1 -> (receiver as DismissFeedbackUseCase).dismissFeedback(argument as UUID)
        2 -> (receiver as GetFeedbackByIdUseCase).getFeedbackById(argument as UUID)
        // The roles are swapped for this kind: argument holds the use case and receiver holds the
        // UUID, so the task must be built in that order.
        3 -> (argument as ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase).scheduleCheckAndShow(
            receiver as UUID,
        )
        4 -> (receiver as SubmitFeedbackUseCase).submitFeedback(argument as UUID)
        5 -> {
            val source = receiver as BookingRemoteDataSource
            val specs = argument as RetrieveBookingPriceSpecs
            // A null body makes the !! throw a NullPointerException. Missing start or end times
            // are sent as empty strings through orEmpty.
            Resource.success(
                source.api.getBookingPrice(
                    specs.zoneId,
                    specs.startDateTimeLocal.orEmpty(),
                    specs.endDateTimeLocal.orEmpty(),
                ).execute().body()!!.toBookingZonePriceModel(),
            )
        }
        6 -> {
            val source = receiver as BookingRemoteDataSource
            val specs = argument as RetrieveBookingZonesSpecs
            // Each zone in the body is mapped on its own, so an empty list from the server gives a
            // success that holds an empty list.
            Resource.success(
                source.api.getBookingZones(
                    specs.startDateTimeLocal.orEmpty(),
                    specs.endDateTimeLocal.orEmpty(),
                    specs.areaCode.orEmpty(),
                ).execute().body()!!.map { it.toBookingZoneInfoModel() },
            )
        }
        7 -> {
            // As in kind 3, the slots are swapped here: receiver holds the specs and argument
            // holds the data source.
            val specs = receiver as ConfirmBookingSpecs
            val source = argument as BookingRemoteDataSource
            // The start and end dates are converted with formatDateTime. Price, price date and
            // signature are passed through unchanged.
            Resource.success(
                source.api.confirmBooking(
                    ConfirmBookingRequest(
                        specs.zoneId,
                        specs.vehicleId,
                        formatDateTime(specs.startDate.time),
                        formatDateTime(specs.endDate.time),
                        BookingPriceRequest(specs.price),
                        specs.priceDate,
                        specs.priceSignature,
                    ),
                ).execute().body()!!.toBooking(),
            )
        }
        8 -> {
            val activity = receiver as DorreNexOnBoardingActivity
            // argument must be a NavigateToStep event. Only its step reaches navigateBack.
            activity.viewModel.navigateBack((argument as DorreNexEvent.NavigateToStep).step)
            // Returns Unit so the result never depends on what navigateBack returns.
            Unit
        }
        9 -> {
            val source = receiver as ParkingRemoteDataSource
            val specs = argument as PrepareBuyTimeParkingSpecs
            // requireNotNull turns a null body into an IllegalArgumentException, not the
            // NullPointerException that the !! branches throw. The time block is sent as its unit
            // label and its quantity.
            val response = requireNotNull(
                source.parkingApi.getParkingZonePriceForVehicle(
                    specs.traceParent,
                    specs.signageCode,
                    specs.timeBlock.unit.label,
                    specs.timeBlock.quantity,
                    specs.vehicleId,
                    specs.eligibilityProfile,
                ).execute().body(),
            )
            Resource.success(response.toParkingZonePrice())
        }
        10 -> {
            val source = receiver as ParkingRemoteDataSource
            val request = argument as ActivityRequest
            // Unlike the other parking kinds, this one uses the source's activityApi and not
            // parkingApi.
            Resource.success(
                source.activityApi.searchActivity(request).execute().body()!!.toActivityInformation(),
            )
        }
        11 -> {
            val source = receiver as ParkingRemoteDataSource
            val specs = argument as StartParkingSpecs
            // device and sourceAppKey are derived from pushToken. If pushToken is null, all three
            // are null. If pushToken is "abc", they become "abc", "Android" and "FCM".
            val request = StartParkingRequest(
                internalZoneCode = specs.signageCode,
                vehicleVrn = specs.vrn,
                eligibilityProfile = specs.eligibilityProfile,
                spaceNumber = specs.spaceNumber,
                parkingDetails = ParkingRemoteDataSource.createDetailRequest(
                    internalZoneCode = specs.signageCode,
                    coordinate = specs.userCurrentLocation,
                    zoneCoordinate = specs.zoneCoordinates,
                    gpsPoint = specs.geocoderPoint,
                    zoneLocationName = specs.serviceDescription,
                    activationSource = specs.activationSource,
                ),
                pushToken = specs.pushToken,
                device = specs.pushToken?.let { "Android" },
                sourceAppKey = specs.pushToken?.let { "FCM" },
            )
            val response = requireNotNull(source.parkingApi.startParking(specs.traceParent, request).execute().body())
            // paymentPending is nullable, and only an exact true takes the error path. false or
            // null falls through to a success.
            if (response.paymentPending == true) {
                // The error carries the server's payment URL, or an empty string when the URL is
                // missing.
                Resource.error<ParkingAction>(
                    PaymentPendingException(PendingPayment(response.paymentUrl.orEmpty())),
                )
            } else {
                Resource.success(response.action.toParkingAction())
            }
        }
        12 -> {
            val source = receiver as ParkingRemoteDataSource
            val specs = argument as StopParkingSpecs
            // Stopping needs only the trace parent and the parking action id. A null body fails in
            // requireNotNull before the mapping runs.
            Resource.success(
                requireNotNull(
                    source.parkingApi.stopParking(
                        traceParent = specs.traceParent,
                        parkingActionId = specs.parkingActionId,
                    ).execute().body(),
                ).toParkingAction(),
            )
        }
        13 -> {
            val source = receiver as ParkingRemoteDataSource
            val request = argument as ConfirmParkingActionRequest
            // Both the body and its actions list must be non-null. Every action in the list is
            // mapped, so the result may hold several parking actions.
            Resource.success(
                source.parkingApi.confirmParkingAction(request).execute().body()!!.actions!!.map { it.toParkingAction() },
            )
        }
        14 -> {
            val source = receiver as ParkingRemoteDataSource
            val signageCode = argument as String
            // The safe call on the body and the requireNotNull on maxStopTimeUtc together make
            // either a missing body or a missing field throw. Only a present value is parsed by
            // parseUtcDate.
            Resource.success(
                requireNotNull(
                    source.parkingApi.getMaxParkingTime(signageCode).execute().body()?.maxStopTimeUtc,
                ).let(::parseUtcDate),
            )
        }
        15 -> {
            val source = receiver as ParkingRemoteDataSource
            val request = argument as TelcoPricesRequest
            // Unlike the other network kinds, a null body here gives a success holding null
            // instead of an exception. A null quantity is sent as an empty string.
            Resource.success(
                source.parkingApi.getTelcoPrice(
                    id = request.internalZoneCode,
                    timeBlockUnit = request.timeBlockUnit,
                    timeBlockQuantity = request.timeBlockQuantity.orEmpty(),
                    vehicleVrn = request.vehicleVrn,
                ).execute().body()?.toTelcoPriceModel(),
            )
        }
        16 -> {
            val source = receiver as ParkingRemoteDataSource
            val specs = argument as PrepareBuyTimeParkingExtensionSpecs
            // This kind mirrors kind 9 but prices an extension. It identifies the running parking
            // by parkingActionId, where kind 9 sends vehicleId and eligibilityProfile.
            Resource.success(
                requireNotNull(
                    source.parkingApi.getParkingZonePrice(
                        traceParent = specs.traceParent,
                        signageCode = specs.signageCode,
                        timeBlockUnit = specs.timeBlock.unit.label,
                        timeBlockQuantity = specs.timeBlock.quantity,
                        parkingActionId = specs.parkingActionId,
                    ).execute().body(),
                ).toParkingZonePrice(),
            )
        }
        17 -> {
            val source = receiver as ParkingRemoteDataSource
            val specs = argument as MoveParkingStopTimeSpecs
            // parkingActionId is sent twice: once as a call parameter and once inside the request
            // body. The new stop time is formatted as UTC text.
            source.parkingApi.moveParkingStopTime(
                traceParent = specs.traceParent,
                parkingActionId = specs.parkingActionId,
                body = MoveParkingStopTimeRequest(
                    parkingActionId = specs.parkingActionId,
                    stopTimeUtc = specs.newStopTimeUtc.formatUtcDateTime(),
                ),
            ).execute()
            // The response is never read, so the result is success(Unit) whenever execute()
            // returns without throwing.
            Resource.success(Unit)
        }
        else -> {
            (receiver as PreRegistrationMultipleNumbersScreen.Listeners).onNumberClicked(argument as PreRegistrationNumber)
        }
    }
}
