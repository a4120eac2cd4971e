/*
 * Redraws the body of either the login OTP screen or the phone-verification screen from one shared
 * set of fields. Four fields differ in type between the two screens: the SMS consent callback,
 * events, listeners and the code view. These are held in wider types and cast in invoke to what
 * the chosen branch needs. Both branches receive the same padding, navigation, visibility,
 * request-new-code state, loading flag and enabled flag, in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitavik.core.presentation.customview.CodeVerificationView
import com.mitavik.core.presentation.customview.LoginCodeVerificationView
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPEvent
import com.mitavik.onboarding.ui.authentication.otp.NewPhoneVerificationScreenContentListeners
import com.mitavik.onboarding.ui.authentication.otp.OTPVerificationScreenContent
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationRequestNewCodeState
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationEvent
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationScreenContent
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationScreenContentListeners as PhoneVerificationScreenContentListeners
import app.onboarding.verification.PhoneVerificationActivityCallback

/**
 * codeView is declared as ConstraintLayout. At runtime, kind 0 needs it to be a
 * LoginCodeVerificationView and every other kind a CodeVerificationView; a mismatch throws
 * ClassCastException when invoke runs.
 */
class ScreenContentRenderer(
    val innerPadding: PaddingValues,
    val navigation: OnBoardingNavigation,
    val requestSmsConsent: Function0<*>,
    val isVisible: Boolean,
    val events: Any,
    val requestNewCodeState: PhoneVerificationRequestNewCodeState,
    val listeners: Any,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val codeView: ConstraintLayout,
    val changedFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Each branch passes the stored flags with bit 0 set; the changed parameter is not read.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // For kind 0, requestSmsConsent must be a LoginOtpActivityAction, the class whose kind
            // 1 starts the SMS user consent flow. events and listeners must also be the OTP
            // screen's types.
            0 -> OTPVerificationScreenContent(
                innerPadding,
                navigation,
                requestSmsConsent as LoginOtpActivityAction,
                isVisible,
                events as LoginOTPEvent,
                requestNewCodeState,
                listeners as NewPhoneVerificationScreenContentListeners,
                isLoading,
                isEnabled,
                codeView as LoginCodeVerificationView,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            else -> NewPhoneVerificationScreenContent(
                innerPadding,
                navigation,
                requestSmsConsent as PhoneVerificationActivityCallback,
                isVisible,
                events as NewPhoneVerificationEvent,
                requestNewCodeState,
                listeners as PhoneVerificationScreenContentListeners,
                isLoading,
                isEnabled,
                codeView as CodeVerificationView,
                composer,
                updateChangedFlags(changedFlags or 0b1)
            )
        }
    }
}
