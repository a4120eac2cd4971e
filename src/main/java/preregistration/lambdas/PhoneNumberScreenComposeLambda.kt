/*
 * Renders one of the two pre-registration phone-number screens from a fixed caseIndex: 0 draws the
 * multiple-numbers screen and any other index draws the single-number screen, each with the shared
 * loading flag.
 */
package preregistration.lambdas

import androidx.compose.runtime.Composable
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationDisplay
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationMultipleNumbersScreen
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationSingleNumberScreen

/**
 * The receiver and listeners are untyped and cast only at call time. Each must match the screen
 * chosen by caseIndex, and display must be the matching PreRegistrationDisplay subtype, or invoke
 * throws ClassCastException.
 */
class PhoneNumberScreenComposeLambda(private val receiver: Any, private val listeners: Any, private val display: PreRegistrationDisplay, private val isLoading: Boolean, private val caseIndex: Int) {
    @Composable
    operator fun invoke() {
        when(caseIndex) {
            0 -> { (receiver as PreRegistrationMultipleNumbersScreen).Content((listeners as PreRegistrationMultipleNumbersScreen.Listeners), (display as PreRegistrationDisplay.MultiplePhoneNumbers), isLoading) }
            else -> { (receiver as PreRegistrationSingleNumberScreen).Content((listeners as PreRegistrationSingleNumberScreen.Listeners), (display as PreRegistrationDisplay.SinglePhoneNumber), isLoading) }
        }
        return Unit
    }
}
