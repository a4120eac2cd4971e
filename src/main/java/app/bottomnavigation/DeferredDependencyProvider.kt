/*
 * Lazily supplies a value for one of several targets, where caseIndex decides both how target is
 * cast and what is returned. Most indices return the target's viewModelFactory. Index 3 returns
 * whatever the listeners' onCloseClick produces, 4 and 5 build notifications for a service, and 7
 * clears an error message and returns Unit. Because the cast happens inside invoke, a target that
 * does not match its index fails with ClassCastException only when the value is first requested,
 * not at construction.
 */
package app.bottomnavigation

import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeViewModel
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationActivity
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesBottomSheetDialogFragment
import com.mitavik.core.utils.foregroundservice.DefaultForegroundServiceHelper
import com.mitavik.core.utils.foregroundservice.ForegroundNotifications
import com.mitavik.onboarding.ui.registration.b2b.address.NewRegistrationB2BAddressActivity
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationLandingScreen
import com.mitavik.parking.ui.booking.payment.failure.BookingPaymentFailureActivity
import com.mitavik.parking.ui.drarivik.active.ActiveParkingImmediateNotificationService
import com.mitavik.parking.ui.drarivik.active.ActiveDrariVikService
import com.mitavik.parking.ui.paymentverification.PaymentVerificationDialogFragment
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursFragment
import com.mitavik.parking.ui.pdp.component.parkanothercar.ParkAnotherCarFragment

/**
 * The result type is Any so one class can serve callers that expect factories, notifications or
 * Unit, and each caller has to cast the result to what its index yields.
 */
class DeferredDependencyProvider(val target: Any, val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> return (target as BottomNavigationActivity).viewModelFactory
            1 -> return (target as RingoMigrationInfoBottomSheetDialogFragment).viewModelFactory
            2 -> return (target as NewRegistrationB2BAddressActivity).viewModelFactory
            // onCloseClick runs on every invoke, so its side effects repeat if the provider is
            // called more than once.
            3 -> return (target as PreRegistrationLandingScreen.Listeners).onCloseClick.invoke()
            4 -> {
                val service = target as ActiveParkingImmediateNotificationService
                // Each call builds a new ForegroundNotifications and helper around the same
                // service, so a caller that needs one shared instance must keep the first result.
                return ForegroundNotifications(service, DefaultForegroundServiceHelper(service), service.notificationHelper)
            }
            5 -> {
                val service = target as ActiveDrariVikService
                // Same construction as index 4, but for the other service type.
                return ForegroundNotifications(service, DefaultForegroundServiceHelper(service), service.notificationHelper)
            }
            6 -> return (target as OpeningHoursFragment).viewModelFactory
            7 -> {
                val model = target as PhoneNumberSmsCodeViewModel
                // A state whose errorMessage holds a message becomes a copy with errorMessage null
                // and all other fields kept; if state has no value, the safe call yields null and
                // mutableState is set to null.
                model.mutableState.value = model.state.value?.copy(errorMessage = null)
                return Unit
            }
            8 -> return (target as ParkingNotesBottomSheetDialogFragment).viewModelFactory
            9 -> return (target as BookingPaymentFailureActivity).viewModelFactory
            10 -> return (target as PaymentVerificationDialogFragment).viewModelFactory
            else -> return (target as ParkAnotherCarFragment).viewModelFactory
        }
    }
}
