/*
 * Draws either the landing screen's content for caseIndex 0 or the read-more link for any other
 * index. The receiver and callback are cast at call time, so each must match the chosen branch, or
 * invoke throws ClassCastException.
 */
package preregistration.lambdas

import androidx.compose.runtime.Composable
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationLandingScreen
import com.mitavik.onboarding.ui.registration.preregistration.components.PreRegistrationComponents

class PreRegistrationComposeLambda(private val receiver: Any, private val caseIndex: Int, private val callback: Any) {
    @Composable
    operator fun invoke() {
        when(caseIndex) {
            0 -> { (receiver as PreRegistrationLandingScreen).Content((callback as PreRegistrationLandingScreen.Listeners)) }
            else -> { (receiver as PreRegistrationComponents).ReadMoreLink((callback as () -> Unit)) }
        }
        return Unit
    }
}
