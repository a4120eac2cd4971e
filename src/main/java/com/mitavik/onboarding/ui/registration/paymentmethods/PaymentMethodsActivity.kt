package com.mitavik.onboarding.ui.registration.paymentmethods

import android.os.Bundle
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

class PaymentMethodsActivity : BaseOnBoardingActivity(), PaymentMethodNonceCreatedListener,
    BraintreeErrorListener, BraintreeCancelListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    private val paymentMethodsViewModel: PaymentMethodsViewModel by viewModels { viewModelFactory }

    val payPalViewModel: PayPalViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var payPalPaymentProvider: PayPalPaymentProvider
    private val paymentProviderDelegate = PayPalPaymentProviderDelegateImpl()

    /**
     * Lazy because it captures this. The same instance is the delegate's listener and the
     * billing-agreement callbacks, so every PayPal result reaches payPalViewModel.
     */
    private val payPalPaymentProviderListener by lazy { PaymentMethodsPayPalListener(activity = this) }

    private var adapter: PaymentMethodsAdapter? = null
    lateinit var binding: ActivityOnboardingPaymentMethodsBinding
    private lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any view model access. The viewModels
        // delegates read viewModelFactory on first use, so it must already be set by then.
        OnBoardingApplication.getComponent(activity = this).inject(activity = this)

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
            buttonMode = ToolbarButtonMode.BACK,
            onClickListener = { onBackPressedDispatcher.onBackPressed() }
        )

        binding.paymentMethodLaterButton.setOneClickListener(OnContinueClickListener(activity = this))

        // Braintree callbacks arrive at onPaymentMethodNonceCreated, onError and onCancel. They
        // are forwarded to this delegate, which passes results on through the listener set here.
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

        paymentMethodsViewModel.paymentMethodsUiLiveData.observe(
            this,
            { paymentMethodsUi ->
                adapter?.updateItems(paymentMethodsUi.paymentMethodsUiModel)
                // The header title is replaced only when the UI model carries a title resource.
                // Otherwise the title set above stays.
                paymentMethodsUi.titleRes?.let { titleRes -> binding.headerBinding.title.setText(titleRes) }
            }
        )
        paymentMethodsViewModel.events.observe(this, ::handlePaymentMethodsEvent)
        payPalViewModel.events.observe(this, ::handlePayPalEvent)

        paymentMethodsViewModel.initialize(
            oneClickPurchaseUiModel = null
        )
        // PayPal extras are set on start and set again when PayPal is selected, so the billing
        // agreement always runs in the register-with-PayPal mode.
        payPalViewModel.setExtras(extras = PayPalExtras.RegisterWithPayPal)
    }

    private fun handlePaymentMethodsEvent(paymentMethodsEvent: PaymentMethodsEvent) {
        when (paymentMethodsEvent) {
            is PaymentMethodsEvent.PaymentMethodSelectedAndGoToPaymentMethodAdded -> {
                when (paymentMethodsEvent.paymentMethodType) {
                    // Selecting PayPal only resets the extras here. The billing-agreement flow
                    // starts from the LaunchPayPalBillingAgreementFlow event.
                    PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL -> {
                        payPalViewModel.setExtras(extras = PayPalExtras.RegisterWithPayPal)
                    }

                    else -> startActivity(
                        intent = onBoardingNavigation.createIntent(
                            fromContext = this,
                            step = Step.PaymentMethodToAddPayPal,
                            extras = null
                        )
                    )
                }
            }

            is PaymentMethodsEvent.SkipPaymentMethod -> {
                startActivity(
                    intent = onBoardingNavigation.createIntent(
                        fromContext = this,
                        step = Step.RegistrationSuccess,
                        extras = null
                    )
                )
                // Finishing means Back from the success step does not return to this screen.
                finish()
            }

            is PaymentMethodsEvent.LoadingFailed -> {
                showError(exception = paymentMethodsEvent.exception, shouldGoToLoginScreen = false)
            }

            is PaymentMethodsEvent.LaunchPayPalBillingAgreementFlow -> {
                payPalViewModel.launchBillingAgreement()
            }

            is PaymentMethodsEvent.SetupFeaturesAvailabilityUi -> {
                // One flag drives all content. When unavailable, the header, list and later button
                // are hidden and the progress overlay is shown instead.
                binding.headerBinding.title.setVisible(isVisible = paymentMethodsEvent.available)
                binding.headerBinding.subtitle.setVisible(isVisible = paymentMethodsEvent.available)
                binding.paymentMethodsRecyclerView.setVisible(isVisible = paymentMethodsEvent.available)
                binding.paymentMethodLaterButton.setVisible(isVisible = paymentMethodsEvent.available)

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

    private fun handlePayPalEvent(event: PayPalEvent) {
        when (event) {
            is PayPalEvent.Loading -> {
                // The argument is inverted by setInvisibleProgressOverlayVisible. false here shows
                // the invisible overlay while PayPal is loading.
                setInvisibleProgressOverlayVisible(isVisible = false)
                paymentMethodsViewModel.selectPaymentMethod(paymentMethodType = PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL)
            }

            is PayPalEvent.BillingAgreementSuccess -> {
                // true hides the invisible overlay again. Clearing the selected type drops the
                // PayPal selection once the flow ends.
                setInvisibleProgressOverlayVisible(isVisible = true)
                paymentMethodsViewModel.selectPaymentMethod(paymentMethodType = null)
                startActivity(
                    intent = onBoardingNavigation.createIntent(
                        fromContext = this,
                        step = Step.PaymentMethodToAddPayPal,
                        extras = null
                    )
                )
            }

            is PayPalEvent.PaymentProviderFailed -> {
                setInvisibleProgressOverlayVisible(isVisible = true)
                paymentMethodsViewModel.selectPaymentMethod(paymentMethodType = null)
                startActivity(
                    intent =
                        onBoardingNavigation.createIntent(
                            fromContext = this,
                            step = Step.PaymentMethodToAccountCreatedWithAddPayPalFailed,
                            extras = null
                        )
                )
            }

            is PayPalEvent.Failed -> {
                setInvisibleProgressOverlayVisible(isVisible = true)
                paymentMethodsViewModel.selectPaymentMethod(paymentMethodType = null)
                showError(exception = event.error)
            }

            is PayPalEvent.LaunchBillingAgreement -> {
                payPalPaymentProvider.launchBillingAgreement(
                    activity = this,
                    model = event.model,
                    callbacks = payPalPaymentProviderListener
                )
            }

            is PayPalEvent.Canceled -> {
                setInvisibleProgressOverlayVisible(isVisible = true)
                paymentMethodsViewModel.selectPaymentMethod(paymentMethodType = null)
            }

            is PayPalEvent.OnBackPressed -> {
                // This calls super.onBackPressed, not this class's override, so the OnBackPressed
                // event is not posted again.
                super.onBackPressed()
            }
        }
    }

    /**
     * isVisible is applied negated: true hides the invisible overlay and false shows it.
     */
    private fun setInvisibleProgressOverlayVisible(isVisible: Boolean) {
        binding.invisibleProgressOverlayBinding.invisibleProgressOverlay.setVisible(
            isVisible = !isVisible
        )
    }

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) =
        paymentProviderDelegate.onPaymentMethodNonceCreated(paymentMethodNonce = paymentMethodNonce)

    override fun onError(error: Exception) =
        paymentProviderDelegate.onError(error = error)

    override fun onCancel(requestCode: Int) =
        paymentProviderDelegate.onCancel(requestCode = requestCode)

    override fun onBackPressed() {
        // Back is ignored while the latest PayPal event is LaunchBillingAgreement. Otherwise it is
        // posted as an event, and handlePayPalEvent performs the actual back.
        if (payPalViewModel.events.value !is PayPalEvent.LaunchBillingAgreement) {
            payPalViewModel.events.value = PayPalEvent.OnBackPressed
        }
    }

    override fun onStop() {
        // The overlay helper's pending hide is cancelled before the activity stops.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }
}
