/*
 * Redraws a whole screen from a base view model, two callbacks and the navigation object: login
 * OTP, phone verification or B2B membership registration. invoke downcasts the view model and both
 * callbacks to the types of the screen selected by kind, so the caller must pair kind with
 * matching objects. The stored flags go through updateChangedFlags with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPScreen
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPViewModel
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.b2b.membership.LoadMembershipAction
import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipScreen
import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipViewModel
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationScreen
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationViewModel
import app.onboarding.registration2.B2BMembershipActivityCallback
import app.onboarding.verification.PhoneVerificationActivityCallback

class ScreenRenderer(
    val viewModel: BaseViewModel,
    val screenCallback: Function0<*>,
    val errorCallback: Function0<*>,
    val navigation: OnBoardingNavigation,
    val changedFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // kind 0 needs a LoginOTPViewModel and LoginOtpActivityAction instances for both
            // callbacks. Depending on its own kind, that class supplies the view model factory,
            // starts SMS consent or goes back.
            0 -> LoginOTPScreen(
                viewModel as LoginOTPViewModel,
                screenCallback as LoginOtpActivityAction,
                errorCallback as LoginOtpActivityAction,
                navigation,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            // kind 1 pairs a NewPhoneVerificationViewModel with PhoneVerificationActivityCallback
            // objects. Any other kind expects a membership view model, with a LoadMembershipAction
            // as errorCallback.
            1 -> NewPhoneVerificationScreen(
                viewModel as NewPhoneVerificationViewModel,
                screenCallback as PhoneVerificationActivityCallback,
                errorCallback as PhoneVerificationActivityCallback,
                navigation,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            else -> NewRegistrationB2BMembershipScreen(
                viewModel as NewRegistrationB2BMembershipViewModel,
                screenCallback as B2BMembershipActivityCallback,
                errorCallback as LoadMembershipAction,
                navigation,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
        }
    }
}
