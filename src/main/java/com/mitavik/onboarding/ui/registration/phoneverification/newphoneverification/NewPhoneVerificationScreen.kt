/*
 * Draws the SMS code screen from three view model flows: the latest event, the state of the
 * new-code request and whether the account is being created. A single CodeVerificationView is kept
 * across recompositions and embedded through AndroidView. Its code changes and the Continue button
 * are forwarded to the view model through NewPhoneVerificationScreenContentListeners. Each event
 * is matched during composition: some set remembered local state and some change the code view.
 * Those that navigate or show dialogs run inside LaunchedEffect keyed on the event, so they fire
 * when that event arrives rather than on every recomposition.
 */
package com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.onboarding.verification.PhoneVerificationActivityCallback
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.presentation.customview.CodeVerificationView
import com.mitavik.core.theme.materialTypography
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.authentication.otp.ContinueButton
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPTopBar
import com.mitavik.onboarding.ui.authentication.otp.RequestNewCodeLink
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationRequestNewCodeState
import com.mitavik.onboarding.ui.registration.phoneverification.VerificationFailure
import com.mitavik.onboarding.ui.widget.showError
import com.mitavik.onboarding.ui.widget.showRegistrationError
import java.util.concurrent.TimeUnit

/**
 * Phone verification of a new registration. The SMS code creates the account; a business account
 * then goes on with [handleSetupSuccess], any other with [handleContinueAsMember].
 */
@Composable
internal fun NewPhoneVerificationScreen(
    viewModel: NewPhoneVerificationViewModel,
    handleSetupSuccess: () -> Unit,
    handleContinueAsMember: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the host lifecycle is at least started, and
    // the screen reads whatever value is current when collection resumes.
    val event by viewModel.events.collectAsStateWithLifecycle()
    val requestNewCodeState by viewModel.codeRequestState.collectAsStateWithLifecycle()
    val isCreatingAccount by viewModel.isCreatingAccountState.collectAsStateWithLifecycle()
    // The composable must be hosted by NewPhoneVerificationActivity; any other context makes this
    // cast fail.
    val activity = LocalContext.current as NewPhoneVerificationActivity
    // Both the keyboard's done action and the Continue button map to onEditorDone.
    val listeners = NewPhoneVerificationScreenContentListeners(
        onDigitChanged = viewModel::onDigitChanged,
        onEditorDone = viewModel::onEditorDone,
        onRequestNewVerificationCodeClicked = viewModel::onRequestNewVerificationCodeClicked,
        onCTAClick = viewModel::onEditorDone
    )
    // remember keeps one view instance for the life of this composition, so entered digits and
    // error text survive recomposition; AndroidView below only returns this instance.
    val view = remember { CodeVerificationView(activity) }
    var mobileNumber by remember { mutableStateOf("") }
    var showMaxSmsCountWarning by remember { mutableStateOf(false) }
    // Reassigned on every recomposition, so the view locks while isCreatingAccount is true and
    // unlocks once it turns false.
    view.isEnabled = !isCreatingAccount
    // A new listener object replaces the old one on each recomposition. Clearing the code is
    // routed to onEditorDone, like the done action.
    view.setCodeVerificationListener(object : CodeVerificationView.CodeVerificationListener {
        override fun onCodeChanged(code: String, isValid: Boolean) = listeners.onDigitChanged(code, isValid)
        override fun onCodeCleared() = listeners.onEditorDone()
    })

    when (val current = event) {
        is NewPhoneVerificationEvent.Initialize -> {
            // These writes run again whenever this branch recomposes with the same Initialize
            // event; writing equal values does not trigger another recomposition.
            mobileNumber = current.mobileNumber.fullPhoneNumber
            showMaxSmsCountWarning = current.requestCodeOnStart
        }
        // Runs PhoneVerificationActivityCallback with selector 1 once when this branch enters
        // composition.
        NewPhoneVerificationEvent.VerificationCodeRequested ->
            LaunchedEffect(current) { PhoneVerificationActivityCallback(activity, 1)() }
        is NewPhoneVerificationEvent.VerificationCodeReceived -> view.setVerificationCode(current.code)
        is NewPhoneVerificationEvent.VerificationFailed -> view.setErrorMessage(
            stringResource(
                if (current.failure == VerificationFailure.INCOMPLETE_CODE) {
                    // INCOMPLETE_CODE gets its own text; every other VerificationFailure shows the
                    // incorrect-code text, the same one OTPFailed uses.
                    R.string.onboarding_phone_verification_incompleted_code_error
                } else {
                    R.string.onboarding_phone_verification_incorrect_code_error
                }
            )
        )
        NewPhoneVerificationEvent.OTPFailed ->
            view.setErrorMessage(stringResource(R.string.onboarding_phone_verification_incorrect_code_error))
        is NewPhoneVerificationEvent.Failed -> LaunchedEffect(current) { activity.showRegistrationError(current.cause) }
        NewPhoneVerificationEvent.RequestVerificationCodeFailed -> {
            // stringResource can only be read in composition, so the text is resolved here and
            // captured by the effect, which wraps it as an ApiError for showError.
            val message = stringResource(R.string.general_contact_helpdesk)
            LaunchedEffect(current) { activity.showError(CoreResourceException.ApiError(ErrorData(message))) }
        }
        // Navigation callbacks run inside LaunchedEffect so that recomposition while the event
        // stays current does not call them again.
        NewPhoneVerificationEvent.NavigateToVehicleScreen -> LaunchedEffect(current) { handleSetupSuccess() }
        NewPhoneVerificationEvent.NavigateToMembership -> LaunchedEffect(current) { handleContinueAsMember() }
        // This flag outlives the event: the warning stays until HideMaxSmsCountWarning arrives or
        // an Initialize carries requestCodeOnStart false.
        NewPhoneVerificationEvent.ShowMaxSmsCountWarning -> showMaxSmsCountWarning = true
        NewPhoneVerificationEvent.HideMaxSmsCountWarning -> showMaxSmsCountWarning = false
        NewPhoneVerificationEvent.Idle -> Unit
    }

    Scaffold(
        topBar = {
            LoginOTPTopBar({ PhoneVerificationActivityCallback(activity, 2)() }, stringResource(R.string.phone_verification_enter_code_title))
        },
        containerColor = Color.White,
        contentColor = MaterialTheme.colorScheme.onBackground
    ) { values ->
        Column(
            modifier = Modifier.padding(values).fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // mobileNumber is filled only by Initialize; before that, the description shows its
            // initial value.
            Text(
                text = stringResource(R.string.onboarding_phone_verification_description, mobileNumber),
                modifier = Modifier.padding(dimensionResource(R.dimen.padding_big)),
                style = materialTypography.bodyMedium
            )
            Column(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_big)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AndroidView(factory = { view })
                if (showMaxSmsCountWarning) {
                    Text(
                        text = stringResource(R.string.onboarding_login_otp_max_number_reached_error_message),
                        modifier = Modifier.padding(dimensionResource(R.dimen.padding_big)),
                        color = MaterialTheme.colorScheme.error,
                        style = materialTypography.bodyMedium
                    )
                }
                // The resend link follows the request state: Initial passes false and no label,
                // InProgress passes a progress label, and Countdown passes the remaining seconds.
                // toSeconds truncates, so 45,900 ms shows as 45 and anything under 1,000 ms shows
                // as 0.
                when (val state = requestNewCodeState) {
                    PhoneVerificationRequestNewCodeState.Initial ->
                        RequestNewCodeLink(false, null, listeners.onRequestNewVerificationCodeClicked)
                    PhoneVerificationRequestNewCodeState.InProgress -> RequestNewCodeLink(
                        true,
                        stringResource(R.string.onboarding_phone_verification_resend_link_progress),
                        listeners.onRequestNewVerificationCodeClicked
                    )
                    is PhoneVerificationRequestNewCodeState.Countdown -> RequestNewCodeLink(
                        true,
                        stringResource(
                            R.string.onboarding_phone_verification_countdown_text,
                            TimeUnit.MILLISECONDS.toSeconds(state.timeLeftMillis).toString()
                        ),
                        listeners.onRequestNewVerificationCodeClicked
                    )
                }
            }
            // Continue gets false as its first argument while the max-count warning is shown, and
            // isCreatingAccount as its third.
            ContinueButton(!showMaxSmsCountWarning, listeners.onCTAClick, isCreatingAccount)
        }
    }
}
