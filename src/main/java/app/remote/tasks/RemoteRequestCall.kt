/*
 * Bundles several unrelated operations into one function object: a service search, account
 * creation, a password reset request, a feedback answer and adding a booking to the device
 * calendar. Its four untyped arguments are cast back inside invoke according to method. The
 * network branches make blocking execute calls and wrap their results in Resource.success. The two
 * calendar branches show a Snackbar or Toast on an activity and return Unit, so callers must
 * invoke them where UI calls are allowed.
 */
package app.remote.tasks

import android.net.Uri
import android.view.View
import android.widget.Toast
import app.ui.calendar.ActivityClickListener
import com.google.android.material.snackbar.Snackbar
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.feedback.Answer
import com.mitavik.core.domain.models.service.FavoriteServiceSummary
import com.mitavik.core.domain.models.service.FindServicesSpecs
import com.mitavik.core.domain.usecases.feedback.AnswerFeedbackUseCase
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.toToken
import com.mitavik.core.repository.service.datasources.remote.ServiceRemoteDataSource
import com.mitavik.core.repository.service.datasources.remote.models.requests.FavoriteServiceSummaryRequest
import com.mitavik.core.repository.service.datasources.remote.models.requests.FindServicesRequest
import com.mitavik.core.utils.calendar.insertEvent
import com.mitavik.onboarding.domain.model.RegisterClientSpecs
import com.mitavik.onboarding.domain.model.RequestPasswordResetMessage
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import com.mitavik.onboarding.repository.datasource.remote.models.requests.NewRegistrationRequest
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationActivity
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.core.domain.models.mobileNumber.combineNumbers
import java.util.Date
import java.util.UUID

/**
 * Runs one of several actions, picked by [method].
 *
 * The four arguments mean something different for each action.
 */
class RemoteRequestCall(private val arg1  : Any?,
                                 private val arg2  : Any?,
                                 private val arg3  : Any?,
                                 private val arg4  : Any?,
                                 private val method: Int) : () -> Any {

    /**
     * The return type is Any because the branches return a Resource, the use case's own result, or
     * Unit, so the caller must cast according to the method it chose.
     */
    override fun invoke(): Any {

        when(method) {

            // Service search: arg1 holds the specs, arg2 the data source, arg3 the favorites, and
            // arg4 an optional flag sent as the last request field.
            0 -> {

                val specs = arg1 as FindServicesSpecs

                (arg2 as ServiceRemoteDataSource).serviceApi
                    .findServices(
                        FindServicesRequest(
                            specs.poiId,
                            specs.userPreferredLocation?.coordinate?.latitude,
                            specs.userPreferredLocation?.coordinate?.longitude,
                            (arg3 as List<FavoriteServiceSummary>)
                                .map{
                                    // Only the signage code and customized name of each favorite
                                    // are sent.
                                    FavoriteServiceSummaryRequest(
                                        signageCode = it.signageCode,
                                        customizedName = it.customizedName
                                    )
                                },
                            arg4 as Boolean?)).execute().apply {

                        // A missing body throws IllegalArgumentException rather than producing an
                        // error Resource.
                        val response = body()?: throw IllegalArgumentException("Required value was null.")

                        return Resource.success(response)
                    }
            }
            // Account creation: arg1 holds the specs, arg2 an optional client type, arg3 a string
            // sent between the password and the client type, and arg4 the data source.
            1 -> {

                val registerClientSpecs = arg1 as RegisterClientSpecs

                (arg4 as OnBoardingRemoteDataSource).api
                    .createAccount(
                        countryConfiguration   = registerClientSpecs.countryConfiguration.countryAbbreviation,
                        pmAuthenticationToken  = registerClientSpecs.oldToken?.token,
                        newRegistrationRequest = NewRegistrationRequest(
                            registerClientSpecs.countryConfiguration.countryAbbreviation,
                            combineNumbers(registerClientSpecs.accountDetailsData.mobileNumber.countryPrefix, registerClientSpecs.accountDetailsData.mobileNumber.phoneNumberLocal),
                            registerClientSpecs.accountDetailsData.firstName,
                            registerClientSpecs.accountDetailsData.lastName,
                            registerClientSpecs.accountDetailsData.email,
                            registerClientSpecs.password,
                            arg3 as String,
                            (arg2 as ClientType?)?.value,
                            registerClientSpecs.accountDetailsData.companyName,
                            registerClientSpecs.accountDetailsData.companyNumber
                        )).execute().apply {

                        // A null body throws NullPointerException; otherwise the body is converted
                        // with toToken.
                        val response = body()!!

                        return Resource.success(response.toToken())
                    }
            }
            // Password reset: arg1 is the data source, arg2 the country configuration, arg3 the
            // package name put into the schema, and arg4 the recipient. For package "x.y" the
            // schema is "version=1;androidpackagename=x.y;".
            2 -> {

                (arg1 as OnBoardingRemoteDataSource).api
                    .requestPasswordReset(
                        countryConfiguration = arg2 as String,
                        deepLinkSchema       = "version=1;androidpackagename=${arg3 as String};",
                        recipient            = arg4 as String)
                    .execute().apply {

                        val result = body()!!

                        // Both the body and its message must be non-null, or a
                        // NullPointerException is thrown.
                        return Resource.success(RequestPasswordResetMessage(result.recipient,
                            result.message!!))
                    }
            }
            // The three arguments go to the use case, and its result is returned as is, without a
            // Resource wrapper.
            3 -> {

                return (arg1 as AnswerFeedbackUseCase).answerFeedback(arg2 as UUID,
                        arg3 as UUID,
                        arg4 as Answer)
            }

            // Calendar entry from the booking confirmation screen: arg1 is the activity, arg2 the
            // start, arg3 the end, and arg4 the address used in both the title and the location.
            4 -> {

                val activity = arg1 as BookingConfirmationActivity
                val start = arg2 as Date
                val end = arg3 as Date
                val address = arg4 as String

                // Both dates are passed as epoch milliseconds from Date.time, and the list 30,
                // 1440 is handed to insertEvent unchanged; a null Uri means no event was inserted.
                val resultUri: Uri? =
                    insertEvent(activity,
                        start.time,
                        end.time,
                        activity.getString(R.string.parking_booking_calendar_event_title,
                            address),
                        address,
                        listOf(30, 1440))

                if (resultUri != null) {

                    // The cancel action's listener gets code 0, the activity and the inserted
                    // event's Uri; the manage branch passes 3 instead.
                    Snackbar.make(activity.findViewById<View>(android.R.id.content)!!,
                        R.string.parking_booking_calendar_event_added,
                        Snackbar.LENGTH_LONG)
                        .setAction(R.string.general_dialog_button_cancel, ActivityClickListener(0, activity, resultUri))
                        .show()

                } else {

                    // Shown when insertEvent returned null, so there is no event to offer
                    // cancelling.
                    Toast.makeText(activity, activity.getString(R.string.parking_booking_reservation_calendar_none), Toast.LENGTH_SHORT)
                        .show()
                }
                // Unit signals that the result is shown on screen, not returned.
                return Unit
            }

            else -> {

                // Works like branch 4 but for the booking manage screen. Any method value outside
                // 0 to 4 lands here, so an unexpected value fails with a ClassCastException on
                // arg1.
                val activity = arg1 as BookingManageActivity
                val start = arg2 as Date
                val end = arg3 as Date
                val address = arg4 as String

                val resultUri: Uri? =
                    insertEvent(activity,
                        start.time,
                        end.time,
                        activity.getString(R.string.parking_booking_calendar_event_title,
                            address),
                        address,
                        listOf(30, 1440))

                if (resultUri != null) {

                    // The listener code 3 is the only difference from the confirmation branch's
                    // cancel action.
                    Snackbar.make(activity.findViewById<View>(android.R.id.content)!!,
                        R.string.parking_booking_calendar_event_added,
                        Snackbar.LENGTH_LONG)
                        .setAction(R.string.general_dialog_button_cancel, ActivityClickListener(3, activity, resultUri))
                        .show()

                } else {

                    Toast.makeText(activity, activity.getString(R.string.parking_booking_reservation_calendar_none), Toast.LENGTH_SHORT)
                        .show()
                }
                return Unit
            }
        }
    }
}
