/*
 * Hosts the phone verification screen: it reads the account, password and SMS-limit flag from the
 * launching intent, hands them to the view model, and renders the Compose screen, whose callbacks
 * route to onboarding navigation. At the same time it listens for SMS User Consent broadcasts. A
 * successful broadcast opens the consent prompt, and the approved message comes back through
 * onActivityResult into the view model. The receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification

import android.app.Activity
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
import app.ui.compat.CompatUtils
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.utils.LocaleManager
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.domain.model.AccountDetailsData
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject
import unnamed.AppTheme

class NewPhoneVerificationActivity : AppCompatActivity() {
    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access; the factory lambda reads viewModelFactory, so injection must
     * already have run when this is first touched.
     */
    internal val viewModel by viewModels<NewPhoneVerificationViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so the lateinit fields are set before the view model
        // is first read at initialize; reading them earlier throws
        // UninitializedPropertyAccessException.
        OnBoardingApplication.Companion.get(this).inject(this)
        super.onCreate(savedInstanceState)

        // Start listening for SMS User Consent broadcasts from any sender.
        // The Task<Void> will be successful if SmsRetriever was able to start
        // SMS User Consent, and will error if there was an error starting.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatUtils.registerNewPhoneVerificationReceiver(
                this,
                smsVerificationReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )
        } else {
            // Before API 26 the receiver is registered with a broadcast permission, so only
            // senders holding it can deliver; the null handler makes onReceive run on the main
            // thread.
            registerReceiver(
                smsVerificationReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null
            )
        }

        // Lets the content draw behind the system bars, so the Compose screen has to handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Account details and password are required; if either is absent, onCreate throws
        // IllegalArgumentException after the receiver is already registered. The max-SMS flag
        // falls back to false both when there are no extras and when the key is missing.
        val extrasDataAccount =
            intent.extras?.getParcelable<AccountDetailsData>("ACCOUNT_DETAIL_EXTRA")
        val passwordExtra = intent.extras?.getString("PASSWORD_EXTRA")
            ?: throw IllegalArgumentException("Extra parameter is missing")
        val maxSmsCodeReached = intent.extras?.getBoolean("MAX_SMS_CODE_REACHED") ?: false
        val extras = extrasDataAccount?.let {
            NewPhoneVerificationExtras(
                accountDetailsData = it,
                passwordExtra,
                maxSmsCodeReached
            )
        }
            ?: throw IllegalArgumentException("Extra parameter is missing")
        viewModel.initialize(extras)
        setContent {
            AppTheme(false) {
                NewPhoneVerificationScreen(
                    viewModel = viewModel,
                    handleSetupSuccess = {
                        onBoardingNavigation.onSetupSuccess(this)
                    },
                    handleContinueAsMember = {
                        onBoardingNavigation.onContinueAsMember(this)
                    }
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an approved consent that carries data is handled; a cancelled prompt or another
        // request code is ignored. The whole message body is passed on, or an empty string when
        // that extra is missing.
        if (requestCode == SMS_CONSENT_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.codeReceived(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: "")
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        LocaleManager.getInstance()
            .prepareResources(this)
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleManager
                .getInstance()
                .createCountryLocaleContext(newBase)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(smsVerificationReceiver)
    }

    /**
     * Initialized at construction, so it already exists when onCreate registers it. Only a SUCCESS
     * status does anything; any other status, or a missing one, is dropped silently.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            ?.also {
                                try {
                                    // Opens the system consent prompt; the user's choice comes
                                    // back to onActivityResult under SMS_CONSENT_REQUEST.
                                    startActivityForResult(it, SMS_CONSENT_REQUEST)
                                } catch (_: ActivityNotFoundException) {
                                    // No activity can show the consent prompt; ignore.
                                }
                            }
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Request code shared by the consent launch and the check in onActivityResult.
         */
        const val SMS_CONSENT_REQUEST = 1103
    }
}
