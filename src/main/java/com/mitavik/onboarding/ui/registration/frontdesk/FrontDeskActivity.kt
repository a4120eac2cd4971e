/*
 * Shows the front-desk choice of how to start onboarding: register, log in, register a business,
 * register with PayPal or continue without registering. Button clicks and PayPalViewModel events
 * are handed to FrontDeskActions with a numeric code. FrontDeskViewModel events arrive in
 * handleEvent, which opens the next onboarding step, shows a dialog or sets which options are
 * visible. Braintree callbacks come in through this activity's listener interfaces, pass to
 * payPalDelegate and then to FrontDeskPayPalListener, which calls PayPalViewModel. onCreate has to
 * run first, because it injects the fields, attaches that listener and hands the intent extras to
 * FrontDeskViewModel.
 */
package com.mitavik.onboarding.ui.registration.frontdesk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PaymentMethodNonce
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setAccentSpan
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.service.paypal.PayPalPaymentProvider
import com.mitavik.core.service.paypal.PayPalPaymentProviderDelegateImpl
import com.mitavik.core.service.paypal.PayPalPaymentProviderListener
import com.mitavik.core.utils.DialogButton
import com.mitavik.core.utils.DialogUtils
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityFrontdeskBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.paypal.PayPalEvent
import com.mitavik.onboarding.ui.registration.paypal.PayPalExtras
import com.mitavik.onboarding.ui.registration.paypal.PayPalViewModel
import javax.inject.Inject
import ui.frontdesk.FrontDeskActions

/**
 * Implements the three Braintree listener interfaces only so that it can pass each callback on to
 * payPalDelegate.
 */
class FrontDeskActivity :
    BaseOnBoardingActivity(),
    PaymentMethodNonceCreatedListener,
    BraintreeErrorListener,
    BraintreeCancelListener {

    companion object {
        const val DEFAULT_CODE = 0
        private const val DETACHED_REGISTRATION_EXTRAS = "DETACHED_REGISTRATION_EXTRAS"
        private const val INSTANT_USE_AVAILABLE_EXTRAS = "INSTANT_USE_AVAILABLE_EXTRAS"
        private const val ACCOUNT_REQUIRED_TO_PROCEED_EXTRAS = "ACCOUNT_REQUIRED_TO_PROCEED_EXTRAS"
        private const val EXTRA_SELECTED_COUNTRY_CODE = "EXTRA_SELECTED_COUNTRY_CODE"

        /**
         * Builds the intent that starts this screen, and onCreate reads the three values back
         * under the same keys. A null detachedRegistration reaches the view model as a null
         * detachedRegistrationModel. accountRequiredToProceed defaults to false, the same default
         * used when it is read.
         */
        fun createIntent(
            context: Context,
            detachedRegistration: DetachedRegistrationModelParcelable?,
            velraVioAvailable: Boolean,
            accountRequiredToProceed: Boolean = false
        ): Intent = Intent(context, FrontDeskActivity::class.java).apply {
            putExtra(DETACHED_REGISTRATION_EXTRAS, detachedRegistration)
            putExtra(INSTANT_USE_AVAILABLE_EXTRAS, velraVioAvailable)
            putExtra(ACCOUNT_REQUIRED_TO_PROCEED_EXTRAS, accountRequiredToProceed)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var payPalPaymentProvider: PayPalPaymentProvider

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    /**
     * Assigned in onCreate, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFrontdeskBinding

    /**
     * Receives the Braintree callbacks forwarded below; its listener is attached in onCreate.
     */
    private val payPalDelegate = PayPalPaymentProviderDelegateImpl()

    /**
     * Both view models are built by the injected viewModelFactory on first access, so they can
     * only be read after injection in onCreate.
     */
    val frontDeskViewModel: FrontDeskViewModel by viewModels { viewModelFactory }

    val payPalViewModel: PayPalViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so one listener is created when onCreate first reads it, and that listener holds this
     * activity.
     */
    val payPalPaymentProviderListener: PayPalPaymentProviderListener by lazy {
        FrontDeskPayPalListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the view models are first read below,
        // because the viewModels delegates need viewModelFactory.
        OnBoardingApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityFrontdeskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar back button calls the overridden onBackPressed, so it follows the same
        // PayPal guard as the system back key.
        setupToolbar(activity = this, toolbar = binding.toolbarLayout.toolbar, mode = ToolbarButtonMode.BACK) {
            onBackPressed()
        }

        // Each button passes its own code and the clicked view to FrontDeskActions, and
        // setOneClickListener wraps the handler.
        binding.getRegisteredButton.setOneClickListener {
            FrontDeskActions(this, 2)(it)
        }
        binding.loginButton.setOneClickListener {
            FrontDeskActions(this, 5)(it)
        }
        binding.businessRegisterButton.setOneClickListener {
            FrontDeskActions(this, 3)(it)
        }
        binding.registerWithPaypalButton.setOneClickListener {
            FrontDeskActions(this, 4)(it)
        }
        binding.parkWithoutRegisterButton.setOneClickListener {
            FrontDeskActions(this, 6)(it)
        }
        // This assignment creates the lazy listener, and Braintree results forwarded by the
        // overrides below reach PayPalViewModel through it.
        payPalDelegate.listener = payPalPaymentProviderListener

        frontDeskViewModel.events.observe(this, ::handleEvent)
        // PayPalViewModel events are not handled in this class; each one goes to FrontDeskActions
        // with code 1.
        payPalViewModel.events.observe(this) { FrontDeskActions(this, 1)(it) }

        // Notify FrontDeskViewModel that data is provided
        val detachedRegistration: DetachedRegistrationModelParcelable? =
            intent.getParcelableExtra(DETACHED_REGISTRATION_EXTRAS)
        // isFirstStart is true only when there is no saved state, so it is false when the activity
        // is recreated, for example after a rotation. selectedCountry is null unless the intent
        // carries EXTRA_SELECTED_COUNTRY_CODE, which createIntent does not put.
        frontDeskViewModel.processExtras(
            FrontDeskExtras(
                detachedRegistrationModel = detachedRegistration?.getRegistrationModel(),
                velraVioAvailable = intent.getBooleanExtra(INSTANT_USE_AVAILABLE_EXTRAS, false),
                isAccountRequiredToProceed = intent.getBooleanExtra(
                    ACCOUNT_REQUIRED_TO_PROCEED_EXTRAS,
                    false
                ),
                isFirstStart = savedInstanceState == null,
                selectedCountry = intent.getStringExtra(EXTRA_SELECTED_COUNTRY_CODE)
            )
        )

        // Gives PayPalViewModel the RegisterWithPayPal extras on every onCreate, including after
        // recreation.
        payPalViewModel.setExtras(PayPalExtras.RegisterWithPayPal)
    }

    /**
     * This callback and the two below pass their arguments unchanged to payPalDelegate.
     */
    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) =
        payPalDelegate.onPaymentMethodNonceCreated(paymentMethodNonce)

    override fun onError(error: Exception) = payPalDelegate.onError(error)

    override fun onCancel(requestCode: Int) = payPalDelegate.onCancel(requestCode)

    /**
     * Back is ignored while the current PayPal event is LaunchBillingAgreement. Otherwise it is
     * posted as OnBackPressed, and back itself never closes the screen, because
     * super.onBackPressed runs only for FrontDeskEvent.Close.
     */
    override fun onBackPressed() {
        if (payPalViewModel.events.value is PayPalEvent.LaunchBillingAgreement) return
        payPalViewModel.events.value = PayPalEvent.OnBackPressed
    }

    fun handleEvent(event: FrontDeskEvent) {
        when (event) {
            is FrontDeskEvent.LaunchPayPalBillingAgreementFlow -> {
                // Starts the PayPal path by asking PayPalViewModel for a token, and this activity
                // does nothing else here.
                payPalViewModel.fetchPayPalToken()
            }

            is FrontDeskEvent.StartRegistrationAndGoToAccountDetails -> {
                // newRegistrationEnabled chooses the account-details step: for example, true gives
                // FrontDeskToNewRegistrationAccountDetails and false gives
                // FrontDeskToAccountDetails.
                startActivity(
                    onBoardingNavigation.createIntent(
                        this,
                        if (event.newRegistrationEnabled) {
                            Step.FrontDeskToNewRegistrationAccountDetails
                        } else {
                            Step.FrontDeskToAccountDetails
                        },
                        null
                    )
                )
            }

            is FrontDeskEvent.GoToLogin -> {
                startActivity(
                    onBoardingNavigation.createIntent(
                        this,
                        Step.FrontDeskToLogin,
                        null
                    )
                )
            }

            is FrontDeskEvent.GoToParkWithoutRegister -> {
                // RESULT_OK tells the caller that the user chose to continue without registering,
                // and then the screen closes.
                setResult(Activity.RESULT_OK)
                finish()
            }

            is FrontDeskEvent.Close -> {
                // Calls the superclass directly, because the overridden onBackPressed would only
                // post another OnBackPressed event instead of closing.
                super.onBackPressed()
            }

            is FrontDeskEvent.ShowVelraVioDisabledDialog -> {
                // The FAQ button opens event.linkFAQ through ACTION_VIEW, and the OK button runs
                // no action.
                with(DialogUtils) { showDialog(
                    title = getString(R.string.instant_use_disabled_title),
                    message = getString(R.string.instant_use_disabled_message),
                    positiveButton = DialogButton(
                        text = getString(R.string.instant_use_disabled_FAQ_button),
                        action = {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.linkFAQ)))
                        }
                    ),
                    negativeButton = DialogButton(
                        text = getString(R.string.general_dialog_button_ok),
                        action = {}
                    )
                ) }
            }

            is FrontDeskEvent.GoToB2CRegistrationDisabled -> {
                startActivity(onBoardingNavigation.createIntent(this, Step.DisabledB2CRegistration, null))
            }

            is FrontDeskEvent.GoToRegistrationDisabled -> {
                // Unlike the other navigation steps, this one also finishes the activity, so back
                // does not return to the front desk.
                startActivity(onBoardingNavigation.createIntent(this, Step.DalnoDex, null))
                finish()
            }

            is FrontDeskEvent.GoToB2BMembership -> {
                startActivity(onBoardingNavigation.createIntent(this, Step.FrontDeskToMembership, null))
            }

            is FrontDeskEvent.InitAvailableFrontDeskOptions -> {
                // When an account is required, a fixed detached-registration title is shown.
                // Otherwise the title includes event.appName, and setAccentSpan styles that name
                // inside it.
                if (event.isAccountRequiredToProceed) {
                    binding.getRegisteredHeader.text = getString(R.string.onboarding_front_desk_detached_title)
                } else {
                    binding.getRegisteredHeader.text = SpannableStringBuilder(getString(R.string.onboarding_front_desk_title, event.appName)).apply {
                        setAccentSpan(event.appName, resources)
                    }
                }

                // Each option's visibility follows its flag in the event, and hiding the toolbar
                // also removes its back button.
                binding.parkWithoutRegisterButton.setVisible(event.isParkWithoutRegisterEnabled)
                binding.registerWithPaypalButton.setVisible(event.isRegisterWithPayPalEnabled)
                binding.toolbarLayout.toolbar.isVisible = event.showBackInToolbar
                binding.businessRegisterButton.setVisible(event.isB2BRegistrationEnabled)
            }
        }
    }

    /**
     * Every sign-up button is off while a PayPal flow runs, so a second flow cannot start.
     */
    fun setButtonsEnabled(isEnabled: Boolean) {
        with(binding) {
            listOf(getRegisteredButton, businessRegisterButton, registerWithPaypalButton, loginButton, parkWithoutRegisterButton)
                .forEach { it.isEnabled = isEnabled }
        }
    }

    /**
     * Shows or hides the invisible progress overlay from the progressOverlay layout.
     */
    fun setProgressOverlayVisible(isVisible: Boolean) {
        binding.progressOverlay.invisibleProgressOverlay.setVisible(isVisible)
    }
}
