/*
 * Lists the payment methods during onboarding and sends each choice to the step that adds it, or
 * past the list when the user skips. PaymentMethodsViewModel supplies the list and
 * PaymentMethodsEvent values, and the handler turns them into navigation, overlays and view
 * visibility. Choosing PayPal starts a second chain: PayPalViewModel events drive
 * PayPalPaymentProvider, and the outcome returns through PaymentMethodsPayPalListener to
 * PayPalViewModel and comes back as PayPalEvent values. Braintree callbacks on this activity go to
 * a delegate that reports to that same listener. Back presses pass through PayPalViewModel's
 * events, so they can be held off while a billing agreement is launching.
 */
package com.mitavik.onboarding.ui.registration.paymentmethods

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PaymentMethodNonce
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.PaymentMethodsAdapter
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodTypeUiModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.service.paypal.PayPalPaymentProvider
import com.mitavik.core.service.paypal.PayPalPaymentProviderDelegateImpl
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingPaymentMethodsBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.paypal.PayPalEvent
import com.mitavik.onboarding.ui.registration.paypal.PayPalExtras
import com.mitavik.onboarding.ui.registration.paypal.PayPalViewModel
import com.mitavik.onboarding.ui.widget.showError
import javax.inject.Inject
import com.mitavik.onboarding.ui.registration.paymentmethods.addpromocode.DorreNexNavigationExtras

class PaymentMethodsActivity : BaseOnBoardingActivity(), PaymentMethodNonceCreatedListener,
    BraintreeErrorListener, BraintreeCancelListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    /**
     * Both view models come from the injected factory and are scoped to this activity.
     */
    val paymentMethodsViewModel: PaymentMethodsViewModel by viewModels { viewModelFactory }

    val payPalViewModel: PayPalViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var payPalPaymentProvider: PayPalPaymentProvider
    /**
     * Receives the Braintree nonce, error and cancel callbacks forwarded below; its listener is
     * set in onCreate.
     */
    private val paymentProviderDelegate = PayPalPaymentProviderDelegateImpl()

    /**
     * Lazy, so it is built on first use in onCreate with this activity as the target for PayPal
     * outcomes; the same instance serves both the delegate and the provider.
     */
    private val payPalPaymentProviderListener by lazy { PaymentMethodsPayPalListener(activity = this) }

    /** The card screen answers RESULT_OK for an approved card, which goes on to the account-created step. */
    private val addCreditCard = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Any other result code does nothing, so the user stays on this list.
            startActivity(onBoardingNavigation.createIntent(this, Step.DirectDebitToAccountCreated, null))
        }
    }

    /**
     * Nullable until onCreate builds it; the list observer updates it through safe calls.
     */
    private var adapter: PaymentMethodsAdapter? = null
    lateinit var binding: ActivityOnboardingPaymentMethodsBinding
    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the viewModels delegates read viewModelFactory when first
        // accessed, and that happens further down in onCreate.
        OnBoardingApplication.getComponent(this).inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingPaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerBinding.title.text =
            getString(R.string.general_payment_methods_banks_header_title)
        binding.headerBinding.subtitle.text =
            getString(R.string.general_payment_methods_payment_subtitle)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarBinding.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressedDispatcher.onBackPressed() }
        )

        binding.paymentMethodLaterButton.setOneClickListener(OnContinueClickListener(activity = this))
        // Later skips the payment method, so it shows only where skipping is enabled. The view
        // model's SetupFeaturesAvailabilityUi is replaced by Loading before this screen observes it.
        binding.paymentMethodLaterButton.setVisible(
            paymentMethodsViewModel.checkIfSkipPaymentMethodEnabledUseCase.isSkipPaymentMethodEnabled()
        )

        // Sends the delegate's outcomes to the same listener that is given to
        // launchBillingAgreement, so both paths end in PayPalViewModel.
        paymentProviderDelegate.listener = payPalPaymentProviderListener

        binding.paymentMethodsRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = PaymentMethodsAdapter { paymentMethod ->
            paymentMethodsViewModel.onPaymentMethodSelected(paymentMethod)
        }
        binding.paymentMethodsRecyclerView.adapter = adapter

        progressOverlayHelper =
            ProgressOverlayHelper(
                progressOverlay = binding.progressOverlayBinding.progressOverlay
            )

        // Each new UI state replaces the whole list and redraws every row.
        paymentMethodsViewModel.paymentMethodsUiLiveData.observe(
            this,
            { paymentMethodsUi ->
                adapter?.paymentMethods = paymentMethodsUi.paymentMethods
                adapter?.notifyDataSetChanged()
            }
        )
        paymentMethodsViewModel.events.observe(this, ::handlePaymentMethodsEvent)
        payPalViewModel.events.observe(this, ::handlePayPalEvent)

        // Observers are attached before the view model starts loading, and PayPal is set up for
        // the registration flow.
        paymentMethodsViewModel.initialize(
            extras = null
        )
        payPalViewModel.setExtras(extras = PayPalExtras.RegisterWithPayPal)
    }

    private fun handlePaymentMethodsEvent(paymentMethodsEvent: PaymentMethodsEvent) {
        when (paymentMethodsEvent) {
            is PaymentMethodsEvent.PaymentMethodSelectedAndGoToPaymentMethodAdded -> {
                // The when covers every type plus null; for example, METHOD_TYPE_DEBIT_CARD_IDEAL
                // picks PaymentMethodToAddIdeal, and a null type falls back to the credit card
                // step.
                val step = when (paymentMethodsEvent.paymentMethodType) {
                    PaymentMethodTypeUiModel.METHOD_TYPE_CREDIT_CARD, null -> Step.PaymentMethodToAddCreditCard
                    PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD_IDEAL -> Step.PaymentMethodToAddIdeal
                    PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD -> Step.PaymentMethodToAddDirectDebit
                    PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL -> Step.PaymentMethodToAddPayPal
                    PaymentMethodTypeUiModel.METHOD_TYPE_ALLAREN -> Step.PaymentMethodToDorreNex
                }
                // The DorreNex form shows the terms of its payment method.
                val extras = paymentMethodsEvent.allarenTerms?.takeIf {
                    paymentMethodsEvent.paymentMethodType == PaymentMethodTypeUiModel.METHOD_TYPE_ALLAREN
                }?.let { DorreNexNavigationExtras(it) }
                val intent = onBoardingNavigation.createIntent(this, step, extras)
                // Only the credit card step is launched for a result, because addCreditCard is the
                // only handler that acts on RESULT_OK.
                if (step == Step.PaymentMethodToAddCreditCard) addCreditCard.launch(intent) else startActivity(intent)
            }

            is PaymentMethodsEvent.SkipPaymentMethod -> {
                startActivity(
                    onBoardingNavigation.createIntent(
                        context = this,
                        step = Step.PaymentMethodToUserConsent,
                        extras = null
                    )
                )
                // Finishing removes this screen, so going back from the consent step does not
                // return here.
                finish()
            }

            is PaymentMethodsEvent.LoadingFailed -> {
                // A null exception shows no error.
                paymentMethodsEvent.exception?.let { showError(it) }
            }

            is PaymentMethodsEvent.LaunchPayPalBillingAgreementFlow -> {
                // Starts the PayPal chain; its progress and outcome arrive as PayPalEvent values
                // in handlePayPalEvent.
                payPalViewModel.fetchPayPalToken()
            }

            is PaymentMethodsEvent.SetupFeaturesAvailabilityUi -> {
                binding.headerBinding.title.setVisible(paymentMethodsEvent.available)
                binding.headerBinding.subtitle.setVisible(paymentMethodsEvent.available)
                binding.paymentMethodsRecyclerView.setVisible(paymentMethodsEvent.available)
                binding.paymentMethodLaterButton.setVisible(paymentMethodsEvent.available)

                // When features are unavailable, the content is hidden and the progress overlay
                // covers the screen; when they are available, the overlay is removed.
                if (paymentMethodsEvent.available) {
                    progressOverlayHelper.hide()
                } else {
                    progressOverlayHelper.show()
                }
            }
            is PaymentMethodsEvent.Loading -> {
                progressOverlayHelper.show()
            }
            is PaymentMethodsEvent.LoadingFinished -> {
                progressOverlayHelper.hide()
            }
        }
    }

    /**
     * Loading marks PayPal as the selected method and shows the invisible overlay. Success,
     * provider failure, failure and cancel each hide that overlay and clear the selection before
     * doing their own step.
     */
    internal fun handlePayPalEvent(event: PayPalEvent) {
        when (event) {
            is PayPalEvent.Loading -> {
                setInvisibleProgressOverlayVisible(false)
                paymentMethodsViewModel.selectPaymentMethod(PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL)
            }

            is PayPalEvent.BillingAgreementSuccess -> {
                setInvisibleProgressOverlayVisible(true)
                paymentMethodsViewModel.selectPaymentMethod(null)
                startActivity(
                    onBoardingNavigation.createIntent(
                        context = this,
                        step = Step.PaymentMethodToAddPayPal,
                        extras = null
                    )
                )
            }

            is PayPalEvent.PaymentProviderFailed -> {
                setInvisibleProgressOverlayVisible(true)
                paymentMethodsViewModel.selectPaymentMethod(null)
                startActivity(
                        onBoardingNavigation.createIntent(
                            context = this,
                            step = Step.PaymentMethodToAccountCreatedWithAddPayPalFailed,
                            extras = null
                        )
                )
            }

            is PayPalEvent.Failed -> {
                setInvisibleProgressOverlayVisible(true)
                paymentMethodsViewModel.selectPaymentMethod(null)
                event.error?.let { showError(it) }
            }

            is PayPalEvent.LaunchBillingAgreement -> {
                // The provider's result comes back through payPalPaymentProviderListener to
                // PayPalViewModel.
                payPalPaymentProvider.launchBillingAgreement(
                    activity = this,
                    model = event.model,
                    listener = payPalPaymentProviderListener
                )
            }

            is PayPalEvent.Canceled -> {
                setInvisibleProgressOverlayVisible(true)
                paymentMethodsViewModel.selectPaymentMethod(null)
            }

            is PayPalEvent.OnBackPressed -> {
                // Calls the superclass directly and skips the override below, which would
                // otherwise just post OnBackPressed again.
                super.onBackPressed()
            }
        }
    }

    /**
     * The flag is inverted: false makes the invisible overlay visible and true hides it, so
     * Loading passes false to show it.
     */
    private fun setInvisibleProgressOverlayVisible(isVisible: Boolean) {
        binding.invisibleProgressOverlayBinding.invisibleProgressOverlay.setVisible(
            !isVisible
        )
    }

    /**
     * The three Braintree callbacks are passed unchanged to the delegate, which reports to
     * payPalPaymentProviderListener.
     */
    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) =
        paymentProviderDelegate.onPaymentMethodNonceCreated(paymentMethodNonce = paymentMethodNonce)

    override fun onError(error: Exception) =
        paymentProviderDelegate.onError(error)

    override fun onCancel(requestCode: Int) =
        paymentProviderDelegate.onCancel(requestCode = requestCode)

    override fun onBackPressed() {
        // While the latest PayPal event is LaunchBillingAgreement, back does nothing. Otherwise
        // OnBackPressed is posted, observed in onCreate, and handled by calling
        // super.onBackPressed. Setting value directly must happen on the main thread.
        if (payPalViewModel.events.value !is PayPalEvent.LaunchBillingAgreement) {
            payPalViewModel.events.value = PayPalEvent.OnBackPressed
        }
    }

    override fun onStop() {
        // progressOverlayHelper is set in onCreate, so it is initialized by the time onStop runs.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }
}
