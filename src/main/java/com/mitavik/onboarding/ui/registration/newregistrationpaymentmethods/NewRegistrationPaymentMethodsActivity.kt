/*
 * Shows the onboarding list of payment methods and runs PayPal registration from it. List updates,
 * view model events and adapter clicks all go to PaymentMethodsEventHandler, while PayPalViewModel
 * events go to handlePayPalEvent. That method toggles an invisible overlay, sets or clears the
 * selected method, and navigates. Billing agreement results come back through one lazy listener,
 * which is shared with the delegate that receives the Braintree callbacks this activity forwards.
 * Injection must happen before any view model is touched.
 */
package com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PaymentMethodNonce
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement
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
import com.mitavik.core.service.paypal.PayPalPaymentProviderListener
import com.mitavik.core.utils.DialogUtils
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
import privaza.PaymentMethodsEventHandler
import javax.inject.Inject

class NewRegistrationPaymentMethodsActivity : BaseOnBoardingActivity(),
    PaymentMethodNonceCreatedListener, BraintreeErrorListener, BraintreeCancelListener {

    @Inject lateinit var onBoardingNavigation: OnBoardingNavigation
    @Inject lateinit var payPalPaymentProvider: PayPalPaymentProvider
    @Inject lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: ActivityOnboardingPaymentMethodsBinding
    lateinit var paymentMethodsAdapter: PaymentMethodsAdapter
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    /**
     * Both view models are created lazily on first access through the lateinit viewModelFactory,
     * so reading them before inject() in onCreate would throw.
     */
    val paymentMethodsViewModel by viewModels<NewRegistrationPaymentMethodsViewModel> { viewModelFactory }
    val payPalViewModel by viewModels<PayPalViewModel> { viewModelFactory }

    /** Forwards the PayPal billing agreement results to the PayPal view model. */
    private val payPalPaymentProviderListener by lazy {
        // The lazy object is one instance, handed both to the delegate and to
        // launchBillingAgreement, so both result paths reach the same PayPalViewModel methods.
        object : PayPalPaymentProviderListener {

            override fun onSuccess(billingAgreement: PayPalBillingAgreement) {
                payPalViewModel.onBillingAgreementCompleted(billingAgreement)
            }

            override fun onError(error: CoreResourceException.PayPalBillingAgreementError) {
                payPalViewModel.onPaymentProviderFailed(error)
            }

            override fun onCancel() {
                payPalViewModel.onCancelClicked()
            }
        }
    }
    /**
     * Created with the activity but receives no listener until onCreate attaches one, so Braintree
     * callbacks forwarded before then have no listener set.
     */
    private val payPalPaymentProviderDelegate = PayPalPaymentProviderDelegateImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory, navigation and the PayPal provider are set
        // before any of them is used below.
        OnBoardingApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingPaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        binding.headerBinding.headerTitleTextView.text = getString(R.string.general_payment_methods_banks_header_title)
        binding.headerBinding.headerSubTitleTextView.text = getString(R.string.general_payment_methods_payment_subtitle)

        setupToolbar(this, binding.toolbarBinding.toolbar, mode = ToolbarButtonMode.NONE)

        binding.paymentMethodLaterButton.setOneClickListener(ContinueButtonClickListener(this))
        // Later skips the payment method, so it shows only where skipping is enabled. The view
        // model's SetupFeaturesAvailabilityUi is replaced by Loading before this screen observes it.
        binding.paymentMethodLaterButton.setVisible(
            paymentMethodsViewModel.checkIfSkipPaymentMethodEnabledUseCase.isSkipPaymentMethodEnabled()
        )

        // Attaches the shared listener, so nonce, error and cancel results from the delegate end
        // up in payPalViewModel.
        payPalPaymentProviderDelegate.also { it.listener = payPalPaymentProviderListener }

        val layoutManager = LinearLayoutManager(this)
        binding.paymentMethodsRecyclerView.layoutManager = layoutManager
        // Each adapter callback builds a new PaymentMethodsEventHandler from this activity and the
        // value 3, then invokes it with the item event.
        paymentMethodsAdapter = PaymentMethodsAdapter { PaymentMethodsEventHandler(this, 3)(it) }
        binding.paymentMethodsRecyclerView.adapter = paymentMethodsAdapter

        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlayBinding.progressOverlay)

        // The same handler class serves list updates with 0 and view model events with 1, and a
        // new instance is made for every emission.
        paymentMethodsViewModel.paymentMethods.observe(this) { PaymentMethodsEventHandler(this, 0)(it) }
        paymentMethodsViewModel.events.observe(this) { PaymentMethodsEventHandler(this, 1)(it) }

        payPalViewModel.events.observe(this) { handlePayPalEvent(it) }

        paymentMethodsViewModel.setupScreen(null)
        // Tells the PayPal view model that this flow is registration, after its events observer is
        // in place.
        payPalViewModel.setExtras(PayPalExtras.RegisterWithPayPal)
    }

    override fun onStop() {
        // Cancels the helper's pending hide before the activity stops.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    /**
     * The flag is inverted: passing hidden = true makes the invisible overlay gone, and false
     * shows it.
     */
    private fun setInvisibleProgressOverlayVisible(hidden: Boolean) {
        binding.invisibleProgressOverlayBinding.invisibleProgressOverlay.setVisible(!hidden)
    }

    fun handlePayPalEvent(event: PayPalEvent) {
        // Loading marks PayPal as selected and shows the overlay. Failed, PaymentProviderFailed,
        // Canceled and BillingAgreementSuccess each hide the overlay and clear the selection with
        // null. After that, Failed shows the error on this screen, while the provider failure and
        // the success case each start a different onboarding step. OnBackPressed calls
        // super.onBackPressed directly, which bypasses the close-app dialog of this class's own
        // override.
        when (event) {
            is PayPalEvent.Loading -> {
                setInvisibleProgressOverlayVisible(hidden = false)
                paymentMethodsViewModel.selectPaymentMethod(PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL)
            }

            is PayPalEvent.Failed -> {
                setInvisibleProgressOverlayVisible(hidden = true)
                paymentMethodsViewModel.selectPaymentMethod(null)
                showError(event.error)
            }

            is PayPalEvent.PaymentProviderFailed -> {
                setInvisibleProgressOverlayVisible(hidden = true)
                paymentMethodsViewModel.selectPaymentMethod(null)

                // A provider failure still moves forward to the account-created step that reports
                // the failed PayPal addition, passing no extras.
                val intent = onBoardingNavigation.createIntent(
                    this,
                    Step.PaymentMethodToAccountCreatedWithAddPayPalFailed,
                    null
                )
                startActivity(intent)
            }

            is PayPalEvent.Canceled -> {
                setInvisibleProgressOverlayVisible(hidden = true)
                paymentMethodsViewModel.selectPaymentMethod(null)
            }

            is PayPalEvent.OnBackPressed -> super.onBackPressed()

            is PayPalEvent.LaunchBillingAgreement -> payPalPaymentProvider.launchBillingAgreement(
                this,
                event.model,
                payPalPaymentProviderListener
            )

            is PayPalEvent.BillingAgreementSuccess -> {
                setInvisibleProgressOverlayVisible(hidden = true)
                paymentMethodsViewModel.selectPaymentMethod(null)
                val intent = onBoardingNavigation.createIntent(this, Step.PaymentMethodToAddPayPal, null)
                startActivity(intent)
            }
        }
    }

    /**
     * BraintreePaymentMethodNonceCreatedListener start region...
     * Listeners need to be forwarded to delegate within the start and end of regions.
     */

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
        // Braintree delivers its callbacks to the activity through the implemented listener
        // interfaces, and each one is passed unchanged to the delegate.
        payPalPaymentProviderDelegate.onPaymentMethodNonceCreated(paymentMethodNonce)
    }

    override fun onError(e: Exception) {
        payPalPaymentProviderDelegate.onError(e)
    }

    override fun onCancel(requestCode: Int) {
        payPalPaymentProviderDelegate.onCancel(requestCode)
    }

    /** BraintreePaymentMethodNonceCreatedListener end region... */

    override fun onBackPressed() = with(DialogUtils) { showCloseAppDialog { super.onBackPressed() } }
}
