/*
 * Hosts the login one-time-code screen and feeds it SMS text through the SMS User Consent API.
 * onCreate injects dependencies, starts a consent request, registers a receiver for the
 * retrieved-SMS broadcast, reads the required extras and initializes the view model before setting
 * Compose content. On a successful broadcast the receiver launches the system consent prompt, and
 * the approved message comes back through onActivityResult to the view model. The receiver
 * registered in onCreate is unregistered in onDestroy, so the two must stay paired.
 */
package com.mitavik.onboarding.ui.authentication.otp

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.utils.LocaleManager
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.domain.model.AuthCredentials
import com.mitavik.onboarding.ui.authentication.extras.LoginOTPExtras
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject
import onboarding.ui.compose.LoginOtpActivityAction
import unnamed.AppTheme

class LoginOTPActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: LoginOTPViewModel by viewModels { viewModelFactory }

    /**
     * Lets LocaleManager prepare resources before the framework applies the override
     * configuration.
     */
    override fun applyOverrideConfiguration(configuration: Configuration?) {
        LocaleManager.getInstance().prepareResources(this)
        super.applyOverrideConfiguration(configuration)
    }

    /**
     * Wraps the base context in a country locale context so resources resolve in that locale from
     * the start.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.getInstance().createCountryLocaleContext(newBase))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of the consent request that carries data is handled; the whole
        // SMS text, not an extracted code, goes to the view model.
        if (requestCode == SMS_CONSENT_REQUEST && resultCode == RESULT_OK && data != null) {
            viewModel.onVerificationCodeReceived(
                data.getStringExtra(
                    SmsRetriever.EXTRA_SMS_MESSAGE
                ) ?: ""
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to precede super.onCreate and any view model access, because both injected
        // fields are lateinit.
        OnBoardingApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // A null sender means an SMS from any number can trigger the consent flow; the outcome
        // arrives as an SMS_RETRIEVED_ACTION broadcast.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        // SEND_PERMISSION limits who may deliver the broadcast; the overload taking receiver flags
        // is used only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                smsVerificationReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                smsVerificationReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Both extras are required; if either is absent, IllegalArgumentException is thrown before
        // the view model is initialized.
        val identificationCode =
            intent.extras?.getString(IDENTIFICATION_CODE_EXTRA) ?: throw IllegalArgumentException(
                "Extra parameter is missing"
            )
        val authCredentials =
            intent.extras?.getParcelable<AuthCredentials>(AUTH_CREDENTIALS_EXTRA)
                ?: throw IllegalArgumentException("Extra parameter is missing")
        val extras = LoginOTPExtras(
            identificationCode = identificationCode,
            authCredentials = authCredentials
        )

        // Runs on every onCreate, including recreation after a configuration change, while the
        // view model instance survives.
        viewModel.initialize(extras)
        setContent {
            AppTheme(false) {
                LoginOTPScreen(
                    viewModel = viewModel,
                    onVerificationCodeRequested = { LoginOtpActivityAction(this, 1)() },
                    onBackClicked = { onBackPressed() },
                    onBoardingNavigation = onBoardingNavigation
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the single registration in onCreate, so each created instance unregisters
        // exactly once.
        unregisterReceiver(smsVerificationReceiver)
    }

    /**
     * Broadcast receiver for the SMS user consent flow
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                // A missing or non-Status value becomes null and matches no branch below.
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                // Only SUCCESS is handled; any other status code is ignored.
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent =
                            extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            consentIntent?.let {
                                // Shows the system consent prompt; its result returns to
                                // onActivityResult under SMS_CONSENT_REQUEST.
                                startActivityForResult(it, SMS_CONSENT_REQUEST)
                            }
                        } catch (e: ActivityNotFoundException) {
                            // no-op
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val IDENTIFICATION_CODE_EXTRA = "IDENTIFICATION_CODE_EXTRA"
        private const val AUTH_CREDENTIALS_EXTRA = "AUTH_CREDENTIALS_EXTRA"
        /**
         * Request code that onActivityResult checks to recognize the consent result.
         */
        private const val SMS_CONSENT_REQUEST = 1104
    }
}
