/*
 * Hosts the verification navigation graph and turns the view model's events into navigation, SMS
 * listening and finishing. onCreate injects dependencies, sets the graph and attaches observers
 * before passing the intent's login flag to the view model. A true consent state starts the SMS
 * User Consent API and, on success, registers a receiver whose broadcast opens the consent prompt.
 * The prompt's result returns in onActivityResult as message text for the view model. The receiver
 * is unregistered when the state turns false and in onDestroy.
 */
package com.mitavik.account.ui.mobileverification

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityMobileNumberVerificationBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.account.ui.navigation.Step
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import javax.inject.Inject

class PhoneNumberVerificationActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first use with the injected factory, so nothing may read it before the
     * injection in onCreate.
     */
    private val viewModel by viewModels<PhoneNumberVerificationViewModel> { viewModelFactory }

    @Inject
    lateinit var accountNavigation: AccountNavigation

    /**
     * Runs once after super.onDestroy and is then reset to a no-op, so an action set from outside
     * fires at most once per assignment.
     */
    var onDestroyAction: () -> Unit = { }

    private lateinit var binding: ActivityMobileNumberVerificationBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountApplication.component(this).inject(this)
        binding = ActivityMobileNumberVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout must hold a NavHostFragment under this id; a missing or different fragment
        // makes the cast throw.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(R.xml.nav_phone_number_verification)
        viewModel.events.observe(this, Observer(::onEvent))
        viewModel.smsConsentState.observe(this) { needsRegister ->
            if (needsRegister) startSmsUserConsent() else unregisterReceiver()
        }
        // Runs after the observers attach and again on each recreation, resetting the
        // configuration's number to null; a missing extra reads as false.
        viewModel.applyExtras(PhoneNumberVerificationExtras(isLoginFlow = intent.getBooleanExtra(IS_LOGIN_FLOW, false)))
    }

    override fun onDestroy() {
        unregisterReceiver()
        super.onDestroy()
        onDestroyAction()
        onDestroyAction = { }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted consent prompt is used; a denied or cancelled prompt leaves the code
        // unchanged.
        if (requestCode == REQ_USER_CONSENT && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // A missing message becomes an empty string, which the view model passes to the use
            // case like any other text.
            viewModel.setVerificationCodeFromMessage(message ?: "")
        }
    }

    private fun onEvent(event: MobileVerificationEvent) {
        when (event) {
            is NavigateBack -> {
                navController.popBackStack()
            }
            is Close -> {
                @Suppress("DEPRECATION")
                super.onBackPressed()
            }
            is NavigateToResult -> {
                navController.navigate(R.id.phoneNumberVerificationResultFragment)
            }
            is GoToParkingMap -> {
                accountNavigation.resolveIntent(Step.ParkingMap).apply {
                    // If the dashboard is already in the task, the activities above it are cleared;
                    // this one finishes either way, so back on the map doesn't return to it.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(this)
                }
                finish()
            }
            is StartSmsCode -> {
                startSmsRetriever()
            }
            is Retry -> {
                // Moves to the parent destination in the graph, unlike NavigateBack, which pops
                // the back stack.
                navController.navigateUp()
            }
        }
    }

    fun setLoadingVisible(value: Boolean) {
        binding.loading.isVisible = value
    }

    private fun startSmsRetriever() {
        SmsRetriever.getClient(this).startSmsRetriever()
    }

    private fun startSmsUserConsent() {
        SmsRetriever.getClient(this).also { client ->
            client.startSmsUserConsent(null).addOnSuccessListener {
                setLoadingVisible(false)
                val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
        }
    }

    private fun unregisterReceiver() {
        try {
            // Unregistering a receiver that is not registered throws, so swallowing the error lets
            // both the false state and onDestroy call this.
            if (smsVerificationReceiver != null) unregisterReceiver(smsVerificationReceiver)
        } catch (ex: Exception) {
            /* do nothing */ }
    }

    val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                // A missing or non-Status extra gives null here, so only a SUCCESS status goes on;
                // a timeout or any other code is ignored.
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                if (smsRetrieverStatus?.statusCode == CommonStatusCodes.SUCCESS) {
                    val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    try {
                        // The consent intent shows the system prompt for one message; its result
                        // comes back through onActivityResult under REQ_USER_CONSENT, and a
                        // missing prompt activity is ignored.
                        startActivityForResult(requireNotNull(consentIntent), REQ_USER_CONSENT)
                    } catch (e: ActivityNotFoundException) {
                        /* do nothing */ }
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
        private const val IS_LOGIN_FLOW = "IS_LOGIN_FLOW"
        private const val REQ_USER_CONSENT = 1102

        fun createIntent(context: Context, isLoginFlow: Boolean) =
            Intent(context, PhoneNumberVerificationActivity::class.java).apply {
                putExtra(IS_LOGIN_FLOW, isLoginFlow)
            }
    }
}
