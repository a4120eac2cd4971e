/*
 * Renders the login one-time-code screen and turns view-model output into UI and navigation.
 * LoginOTPScreen collects the event, submitting, loading and new-code-request flows from
 * LoginOTPViewModel, remembers a single LoginCodeVerificationView, and passes everything to
 * OTPVerificationScreenContent. That function routes the view's callbacks back to view-model
 * methods and reacts to the current LoginOTPEvent by updating the view, showing errors or starting
 * other activities. It then lays out the subtitle, the embedded view, the resend link and the
 * continue button. The same view instance is both shown through AndroidView and changed directly,
 * so the screen relies on it being remembered once.
 */
package com.mitavik.onboarding.ui.authentication.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import android.view.inputmethod.InputMethodManager
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.presentation.customview.LoginCodeVerificationView
import com.mitavik.core.presentation.models.onboarding.UserConsentRequestExtras
import com.mitavik.core.theme.coloredBodyStyle
import com.mitavik.core.theme.paddingDefault
import com.mitavik.core.theme.materialTypography
import com.mitavik.core.theme.topBarPadding
import com.mitavik.core.theme.color.currentComposeColors
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.compose.components.PrimaryButton
import com.mitavik.onboarding.ui.compose.components.VerticalSpacer
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationRequestNewCodeState
import com.mitavik.onboarding.ui.registration.phoneverification.VerificationFailure
import com.mitavik.onboarding.ui.widget.showError
import com.mitavik.onboarding.ui.widget.showRegistrationError
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

// Composable function for the top bar
@Composable
fun LoginOTPTopBar(
    onBackClicked: (() -> Unit)?,
    title: String
) {
    // Stacks the optional back button, the large title and a spacer that separates the bar from
    // the content below.
    Column(
        modifier = Modifier.padding(top = topBarPadding)
    ) {
        // The back button appears only when a callback is passed; a null callback leaves just the
        // title.
        if (onBackClicked != null) {
            IconButton(onClick = onBackClicked) {
            }
        }
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = paddingDefault),
            color = currentComposeColors.foregroundPrimary,
            style = materialTypography.headlineLarge
        )
        VerticalSpacer(paddingDefault)
    }
}

/**
 * Continue button to submit the verification code
 */

@Composable
fun ContinueButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
    isLoading: Boolean
) {
    // fillMaxSize followed by wrapContentSize(BottomCenter) takes all remaining space and then
    // places the button at its bottom, so it sits at the foot of the screen whatever is above it.
    Box(
        modifier = Modifier
            .padding(paddingDefault)
            .fillMaxSize()
            .wrapContentSize(Alignment.BottomCenter),
        contentAlignment = Alignment.Center
    ) {
        // isLoading and isEnabled are passed through unchanged; how they change the button is
        // decided inside PrimaryButton.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.general_button_continue),
            onClick = onClick,
            isLoading = isLoading,
            isEnabled = isEnabled
        )
    }
}

/**
 * Draws one of two things depending on isEnabled. When it is false, a tappable request-new-code
 * link appears. When it is true and text is given, a plain secondary-coloured message such as a
 * progress or countdown line appears instead. When isEnabled is true and text is null, nothing is
 * drawn.
 */
@Composable
fun RequestNewCodeLink(
    isEnabled: Boolean,
    text: String? = null,
    onRequestNewCodeClicked: () -> Unit
) {
    if (isEnabled.not()) {
        ClickableText(
            text = AnnotatedString(stringResource(id = R.string.onboarding_phone_verification_request_new_code)),
            modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_big)),
            style = coloredBodyStyle,
            onClick = { onRequestNewCodeClicked() }
        )
    }

    if (isEnabled && text != null) {
        Text(
            text = text,
            modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_big)),
            color = colorResource(R.color.foregroundSecondary),
            style = materialTypography.bodyMedium,
            textAlign = TextAlign.Left
        )
    }
}

@Composable
fun ContactInfoSubtitle(contactInfo: String) {
    // Formats the contact info into the subtitle string resource and left-aligns it.
    Text(
        text = stringResource(id = R.string.onboarding_login_otp_subtitle, contactInfo),
        modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_big)),
        style = materialTypography.bodyMedium,
        textAlign = TextAlign.Left
    )
}

/**
 * Shows the given error, hides the soft keyboard and sets the view's shouldClearCode flag, in that
 * order. All three steps run inside one effect.
 */
@Composable
fun ErrorDialog(e: Exception, activity: AppCompatActivity, view: LoginCodeVerificationView) {
    // Keying on Unit runs the block once each time this composable enters composition, not on
    // every recomposition, so the error is not shown again while the same event stays current.
    LaunchedEffect(Unit) {
        activity.showRegistrationError(e)
        // The keyboard is hidden through the window token of the code view, so it closes for the
        // window that holds the code field.
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            view.binding.root.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        view.shouldClearCode = true
    }
}
/**
 * Main OTP login screen composable
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginOTPScreen(
    viewModel: LoginOTPViewModel,
    onVerificationCodeRequested: () -> Unit,
    onBackClicked: () -> Unit,
    onBoardingNavigation: OnBoardingNavigation
) {
    // The current event drives the when block in OTPVerificationScreenContent; each new emission
    // recomposes it and may trigger navigation or an error.
    val event by viewModel.eventFlow.collectAsStateWithLifecycle()
    val isSubmitting by viewModel.isSubmitting.collectAsStateWithLifecycle()
    // Initial is shown until the flow emits. WhileSubscribed(5000) keeps the upstream alive for 5
    // seconds after the last collector stops, so a short stop such as a rotation does not restart
    // it.
    // Remembered: a new flow on each recomposition would restart at Initial and recompose without end.
    val requestNewCodeState by remember(viewModel) {
        viewModel.newCodeStateFlow.stateIn(
            viewModel.viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            PhoneVerificationRequestNewCodeState.Initial
        )
    }.collectAsStateWithLifecycle()

    // The pinned behaviour's nested scroll connection is attached to the Scaffold below, so
    // scrolling in the content is reported to this top app bar state.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    // Binds the view's callbacks and the screen's buttons to view-model method references; the
    // object is rebuilt on every recomposition of this function.
    val contentListeners = NewPhoneVerificationScreenContentListeners(
        onDigitChanged = viewModel::onDigitChanged,
        onEditorDone = viewModel::onEditorDoneAction,
        onRequestNewVerificationCodeClicked = viewModel::onRequestNewVerificationCodeClicked,
        onCTAClick = viewModel::onContinueButtonClicked
    )
    val context = LocalContext.current
    // Remembered so that one code-entry view lives across recompositions; typed digits, error text
    // and the listener stay on the same instance that AndroidView shows.
    val view = remember { LoginCodeVerificationView(context) }
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LoginOTPTopBar(onBackClicked, stringResource(id = R.string.phone_verification_enter_code_title))
        },
        containerColor = Color.White,
        contentColor = MaterialTheme.colorScheme.onBackground,
        content = { values ->
            OTPVerificationScreenContent(
                values,
                onBoardingNavigation,
                onVerificationCodeRequested,
                isSubmitting,
                event,
                requestNewCodeState,
                contentListeners,
                isSubmitting,
                isLoading,
                view
            )
        }
    )
}

@Composable
fun OTPVerificationScreenContent(
    values: PaddingValues,
    onBoardingNavigation: OnBoardingNavigation,
    onVerificationCodeRequested: () -> Unit,
    isSubmitting: Boolean,
    event: LoginOTPEvent,
    requestNewCodeState: PhoneVerificationRequestNewCodeState,
    contentListeners: NewPhoneVerificationScreenContentListeners,
    isEnabled: Boolean,
    isLoading: Boolean,
    view: LoginCodeVerificationView
) {
    // Starts empty and is set only by an Initialize event; because it is remembered, it keeps the
    // last contact info after the event changes to something else.
    var contactInfo by remember { mutableStateOf("") }
    // The cast requires the screen to be hosted in an AppCompatActivity; error display and every
    // navigation branch below go through this activity.
    val activity = LocalContext.current as AppCompatActivity
    // The code view takes no input while a submission is in flight.
    view.setEnabled(!isSubmitting)

    // A new listener object replaces the previous one on each recomposition, so the view always
    // calls through the current contentListeners.
    view.setCodeVerificationListener(object : LoginCodeVerificationView.LoginCodeVerificationListener {
        // Clearing the code is reported to the view model as the editor-done action.
        override fun onCodeCleared() {
            contentListeners.onEditorDone()
        }

        // Each change forwards the whole code typed so far together with whether the view counts
        // it as complete.
        override fun onCodeChanged(code: String, isCompleted: Boolean) {
            contentListeners.onDigitChanged(code, isCompleted)
        }
    })

    // Reacts to the current event during composition. Branches that call ErrorDialog show their
    // error once through its LaunchedEffect. The other branches act directly in the composition
    // body, which runs again each time this function recomposes while the same event is current.
    when (event) {
        is LoginOTPEvent.Initialize -> contactInfo = event.contactInfo
        is LoginOTPEvent.VerificationCodeRequested -> onVerificationCodeRequested()
        is LoginOTPEvent.VerificationFailed -> {
            // Maps the failure kind to its message, which is then shown inline in the code view
            // rather than in a dialog.
            val errorMessage = when (event.failure) {
                VerificationFailure.INCOMPLETE_CODE -> {
                    stringResource(id = R.string.onboarding_phone_verification_incompleted_code_error)
                }
                VerificationFailure.INCORRECT_CODE -> {
                    stringResource(id = R.string.onboarding_phone_verification_incorrect_code_error)
                }
            }
            view.setErrorMessage(errorMessage)
        }

        is LoginOTPEvent.Failed -> {
            // A general failure is shown through ErrorDialog, which also hides the keyboard and
            // flags the code view for clearing.
            val e = event.exception
            ErrorDialog(e, activity, view)
        }

        is LoginOTPEvent.VerificationCodeReceived -> {
            // A received code is written into the view, filling the fields without typing.
            view.setVerificationCode(event.code)
        }

        // Unlike the OTP errors below, this branch calls showError directly with a help-desk
        // message, so the keyboard and the entered code are left as they are.
        LoginOTPEvent.RequestVerificationCodeFailed -> {
            activity.showError(
                CoreResourceException.ApiError(
                    ErrorData(stringResource(id = R.string.general_contact_helpdesk))
                )
            )
        }

        // The invalid, expired and max-reached OTP events each wrap a fixed message in an ApiError
        // and reuse ErrorDialog.
        LoginOTPEvent.OTPFailed -> {
            ErrorDialog(
                CoreResourceException.ApiError(
                    ErrorData(stringResource(id = R.string.onboarding_login_otp_invalid_error_message))
                ),
                activity,
                view
            )
        }

        LoginOTPEvent.Idle -> {}

        is LoginOTPEvent.GoToParkingMap -> {
            // callingActivity is non-null only when this activity was started for a result; in
            // that case it reports RESULT_OK and returns to the caller. Otherwise every activity
            // with this task's affinity is finished, and the parking map is started as the new
            // destination.
            if (activity.callingActivity != null) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                activity.finishAffinity()
                activity.startActivity(
                    onBoardingNavigation.createIntent(
                        activity,
                        Step.LoginToParkingMap,
                        null
                    )
                )
            }
        }

        is LoginOTPEvent.GoToActivity -> {
            // Starts the activity screen first, then finishes this activity and those below it
            // that share its affinity.
            val intent = onBoardingNavigation.createIntent(activity, Step.LoginToActivity, null)
            activity.startActivity(intent)
            activity.finishAffinity()
        }

        is LoginOTPEvent.ResumeFromDetachedRegistration -> onBoardingNavigation.startDetachedRegistration(
            activity,
            event.detachedRegistrationModel
        )

        is LoginOTPEvent.GoToConsents -> {
            // The consent screen is told it runs outside the registration flow and receives the
            // event's goToActivity value.
            val intent = onBoardingNavigation.createIntent(
                activity,
                Step.LoginToUserConsent,
                UserConsentRequestExtras(
                    isTriggeredOutOfRegistrationFlow = true,
                    goToActivity = event.goToActivity
                )
            )
            // Asks the system to clear the existing task and reuse a top instance of the target;
            // finishAffinity then closes this activity's stack as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
            activity.finishAffinity()
        }

        is LoginOTPEvent.GoToPendingPayments -> {
            // Uses the same launch pattern as the consent branch, but with no extras.
            val intent =
                onBoardingNavigation.createIntent(activity, Step.LoginToPendingPaymentsLanding, null)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
            activity.finishAffinity()
        }
        is LoginOTPEvent.GoToMobileVerification -> {
            // Also follows the consent launch pattern with no extras, here leading to mobile
            // verification.
            val intent =
                onBoardingNavigation.createIntent(activity, Step.LoginToMobileVerification, null)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
            activity.finishAffinity()
        }
        LoginOTPEvent.OTPExpired -> {
            ErrorDialog(
                CoreResourceException.ApiError(
                    ErrorData(stringResource(id = R.string.onboarding_login_otp_expired_error_message))
                ),
                activity,
                view
            )
        }
        LoginOTPEvent.OTPMaxNumberReached -> {
            ErrorDialog(
                CoreResourceException.ApiError(
                    ErrorData(stringResource(id = R.string.onboarding_login_otp_max_number_reached_error_message))
                ),
                activity,
                view
            )
        }
    }

    // Lays out the subtitle, then a centred block with the code view and resend link, then the
    // continue button pushed to the bottom.
    Column(
        modifier = Modifier
            .padding(values)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        ContactInfoSubtitle(contactInfo)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.padding_big)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_big)))
            // The factory runs only when the AndroidView is first created and returns the
            // remembered view. Later changes reach it through the direct calls above, not through
            // an update block.
            AndroidView(factory = { view })
            // Initial passes false and shows the tappable link. InProgress and Countdown pass
            // true, so only a non-clickable message is shown and no new request can be made from
            // here.
            when (requestNewCodeState) {
                is PhoneVerificationRequestNewCodeState.Initial -> {
                    RequestNewCodeLink(
                        false,
                        null,
                        contentListeners.onRequestNewVerificationCodeClicked
                    )
                }

                is PhoneVerificationRequestNewCodeState.InProgress -> {
                    RequestNewCodeLink(
                        true,
                        stringResource(id = R.string.onboarding_phone_verification_resend_link_progress),
                        contentListeners.onRequestNewVerificationCodeClicked
                    )
                }

                is PhoneVerificationRequestNewCodeState.Countdown -> {
                    // toSeconds truncates toward zero, so 4,900 ms left is shown as "4" and
                    // anything under 1,000 ms as "0".
                    RequestNewCodeLink(
                        true,
                        stringResource(
                            id = R.string.onboarding_phone_verification_countdown_text,
                            TimeUnit.MILLISECONDS.toSeconds(requestNewCodeState.timeLeftMillis).toString()
                        ),
                        contentListeners.onRequestNewVerificationCodeClicked
                    )
                }
            }
        }
        // The enabled flag here is the isSubmitting value passed from LoginOTPScreen; the click
        // goes to the view model's continue handler.
        ContinueButton(
            isEnabled,
            contentListeners.onCTAClick,
            isLoading
        )
    }
}
