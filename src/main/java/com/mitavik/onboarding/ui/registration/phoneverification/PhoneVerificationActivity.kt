/*
 * Runs the phone verification step of onboarding. A code reaches the view model either from the
 * user typing it into the verification view or from an SMS the user agrees to share. Widget
 * listeners write into view model fields and LiveData, and three observers turn its events,
 * new-code state and submit flag back into widget state. The SMS path runs from
 * startSmsUserConsent through the broadcast receiver and the consent activity to onActivityResult,
 * which posts a VerificationCodeReceived event.
 */
package com.mitavik.onboarding.ui.registration.phoneverification

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.CodeVerificationView
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.databinding.ActivityPhoneVerificationBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import app.ui.compat.CompatUtils
import javax.inject.Inject
import com.mitavik.onboarding.domain.usecase.account.GetVerificationCodeFromMessageUseCase

class PhoneVerificationActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var navigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily from the injected factory on first access, so injection in onCreate must run
     * before anything reads viewModel.
     */
    val viewModel: PhoneVerificationViewModel by viewModels { viewModelFactory }

    internal lateinit var binding: ActivityPhoneVerificationBinding
    /**
     * Handles the SMS Retriever broadcast. On a SUCCESS status it launches the consent intent from
     * the extras for a result with request code 1102, which onActivityResult matches. A missing
     * status or any other status code falls through the when and does nothing.
     */
    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras: Bundle? = intent.extras
                val status: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                val statusCode: Int? = status?.statusCode

                when (statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message: Intent? = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        // If no activity can show the consent intent, the exception is swallowed
                        // and the user can still type the code by hand.
                        try {
                            startActivityForResult(message!!, 1102)
                        } catch (e: ActivityNotFoundException) {
                            // no activity can show the consent prompt
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // get the verification code from the message that was sent
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1102 with RESULT_OK and non-null data is handled, so a cancelled
        // consent prompt leaves the screen unchanged.
        when (requestCode) {
            1102 -> when (resultCode) {
                Activity.RESULT_OK -> if (data != null) {
                    val message: String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // A null message is passed on as an empty string. A null or empty extracted
                    // code posts no event.
                    val code = GetVerificationCodeFromMessageUseCase.extractVerificationCode(message ?: "")
                    if (!code.isNullOrEmpty()) {
                        viewModel.events.value = PhoneVerificationEvent.VerificationCodeReceived(code)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that navigation and viewModelFactory are set before the lazy
        // viewModel is touched below.
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        // inflate the binding
        binding = ActivityPhoneVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { finish() }
        )

        // add listeners to widgets
        binding.continueButton.setOnClickListener {
            // Calls submitCode only when codeExpired is true, which onCodeChanged sets from the
            // view's completeness flag. Otherwise it posts an INCOMPLETE_CODE failure.
            if (viewModel.codeExpired) {
                viewModel.submitCode(viewModel.pendingPhoneNumber)
            } else {
                viewModel.events.value = PhoneVerificationEvent.VerificationFailed(
                    VerificationFailure.INCOMPLETE_CODE
                )
            }
        }
        binding.requestNewCodeLabel.setOnClickListener(RequestNewCodeClickListener(this))
        binding.codeVerificationView.setCodeVerificationListener(
            object : CodeVerificationView.CodeVerificationListener {
                // Uses the same branching as the continue button, reading the values last stored
                // by onCodeChanged.
                override fun onCodeCleared() {
                    // submit a complete code, otherwise report it as incomplete
                    if (viewModel.codeExpired) {
                        viewModel.submitCode(viewModel.pendingPhoneNumber)
                    } else {
                        viewModel.events.value = PhoneVerificationEvent.VerificationFailed(
                            VerificationFailure.INCOMPLETE_CODE
                        )
                    }
                }

                // Every change stores the entered text in pendingPhoneNumber and copies the
                // completeness flag into codeExpired and submitEnabled. A complete code is
                // therefore submitted at once, and it also enables the continue button.
                override fun onCodeChanged(verification: String, isComplete: Boolean) {
                    // store the entered code and submit it as soon as it is complete
                    viewModel.pendingPhoneNumber = verification
                    viewModel.codeExpired = isComplete
                    viewModel.submitEnabled.value = isComplete
                    if (isComplete) {
                        viewModel.submitCode(viewModel.pendingPhoneNumber)
                    }
                }
            })

        // listen to view model events and update rendered state
        viewModel.events.observe(this) { event ->
            when (event) {
                is PhoneVerificationEvent.InProgress -> {
                    // While a request runs, the button leaves its idle state and the code input is
                    // disabled. showProgress reverses both.
                    binding.continueButton.setIdleState(false)
                    binding.codeVerificationView.isEnabled = false
                }
                is PhoneVerificationEvent.Failed,
                is PhoneVerificationEvent.VerificationFailed -> showProgress()
                is PhoneVerificationEvent.PhoneNumberVerifiedAndGoToAccountAddress ->
                    startActivity(navigation.createIntent(this, Step.PhoneVerificationToAccountAddress, null))
                is PhoneVerificationEvent.VerificationCodeReceived -> binding.codeVerificationView.setVerificationCode(event.code)
                else -> Unit
            }
        }
        // The request-new-code label is clickable only in the Initial state, and the countdown
        // text is visible only during Countdown.
        viewModel.newCodeState.observe(this) { state ->
            binding.requestNewCodeLabel.isEnabled = state is PhoneVerificationRequestNewCodeState.Initial
            if (state is PhoneVerificationRequestNewCodeState.Countdown) {
                binding.requestNewCodeCountdown.visibility = View.VISIBLE
                // Integer division truncates, so 4999 ms shows "4" and 999 ms shows "0".
                binding.requestNewCodeCountdown.text = (state.timeLeftMillis / 1000).toString()
            } else {
                binding.requestNewCodeCountdown.visibility = View.GONE
            }
        }
        viewModel.submitEnabled.observe(this) { isEnabled ->
            binding.continueButton.isEnabled = isEnabled
        }

        // ask for consent to read the verification SMS
        val smsClient = SmsRetriever.getClient(this)
        // A null sender lets the consent prompt be offered for a matching message from any sender.
        smsClient.startSmsUserConsent(null)

        // activate listener when the SMS messages are sent to this device
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatUtils.registerPhoneVerificationReceiver(
                this,
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )
        } else {
            // Below API 26 the receiver is registered with SmsRetriever.SEND_PERMISSION, so only
            // broadcasters that hold that permission can deliver to it.
            registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }

        // initialize the screen using the view model
        viewModel.initialize(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so it relies on smsReceiver having been registered on this
        // activity in onCreate.
        unregisterReceiver(smsReceiver)
    }

    /**
     * Returns the screen to its interactive state after Failed or VerificationFailed events: the
     * button is shown and idle, and the code input is enabled.
     */
    fun showProgress() {
        with(binding) {
            continueButton.visibility = View.VISIBLE
            continueButton.setIdleState(true)
            codeVerificationView.isEnabled = true
        }
    }
}
