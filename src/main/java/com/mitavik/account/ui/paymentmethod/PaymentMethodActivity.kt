/*
 * Lists the user's payment methods and runs the PayPal billing-agreement flow. Braintree callbacks
 * go to a delegate, which passes them to a PaymentMethodPayPalListener. That listener turns them
 * into PayPalEvent values on payPalViewModel.paymentEvents. This activity observes those values
 * and either shows or hides the progress view, sets the payment method type, or opens an error
 * dialog or a result screen. Back presses go through the same event stream, so the PayPal flow can
 * decide when the activity may close.
 */
package com.mitavik.account.ui.paymentmethod

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PaymentMethodNonce
import app.handlers.PaymentMethodActionHandler
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityPaymentMethodBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.paymentmethod.paypal.PayPalEvent
import com.mitavik.account.ui.paymentmethod.paypal.PayPalViewModel
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedActivity
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.PaymentMethodsAdapter
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.models.account.DetachedActionModelParcelable
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodTypeUiModel
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.presentation.utils.showErrorDialog
import com.mitavik.core.service.paypal.PayPalPaymentProvider
import com.mitavik.core.service.paypal.PayPalPaymentProviderDelegateImpl
import javax.inject.Inject

/** This activity lists the Payment Methods for the current user and actions for it. */
class PaymentMethodActivity :
    BaseActivity(),
    PaymentMethodNonceCreatedListener,
    BraintreeErrorListener,
    BraintreeCancelListener {
    /**
     * Assigned in onCreate before any other method reads it, so nothing may touch it earlier.
     */
    lateinit var binding: ActivityPaymentMethodBinding
    /**
     * Receives the raw Braintree callbacks that this activity implements; its listener is set in
     * onCreate.
     */
    private val payPalPaymentProviderDelegate = PayPalPaymentProviderDelegateImpl()

    /**
     * Injected at the start of onCreate, before super.onCreate; it is used to start the billing
     * agreement.
     */
    @Inject
    lateinit var payPalPaymentProvider: PayPalPaymentProvider

    /**
     * Both view model delegates read this on first access, so it must be injected before either
     * view model is touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val paymentMethodViewModel: PaymentMethodViewModel by viewModels { viewModelFactory }
    internal val payPalViewModel: PayPalViewModel by viewModels { viewModelFactory }
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    /**
     * Lazy, so the delegate and launchBillingAgreement get the same listener instance.
     */
    private val payPalPaymentProviderListener by lazy {
        PaymentMethodPayPalListener(this)
    }

    /**
     * Kept as a Lazy; initAdapter reads value, which creates the adapter the first time.
     */
    val paymentMethodsAdapter = lazy { PaymentMethodsAdapter(PaymentMethodActionHandler(this, 4)) }

    /**
     * The three Braintree callbacks only forward to the delegate.
     */
    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
        payPalPaymentProviderDelegate.onPaymentMethodNonceCreated(paymentMethodNonce)
    }

    override fun onError(error: Exception?) {
        payPalPaymentProviderDelegate.onError(error)
    }

    override fun onCancel(requestCode: Int) {
        payPalPaymentProviderDelegate.onCancel(requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so viewModelFactory and payPalPaymentProvider are set before any
        // view model or provider is used below.
        AccountApplication.getAppComponent(this).inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        initAdapter()

        progressOverlayHelper = ProgressOverlayHelper(binding.progressView.accountProgressOverlay)

        // The delegate gets its listener before the observers and initExtras run.
        payPalPaymentProviderDelegate.listener = payPalPaymentProviderListener

        // Each observer uses this activity as its lifecycle owner, so it stops when the activity
        // is destroyed.
        observePaymentsInfo()
        observeEvents()
        observePaymentEvents()

        // Runs last, after all three observers are registered.
        initExtras()
    }

    override fun onBackPressed() {
        // While the current event is LaunchBillingAgreement, back does nothing until Braintree
        // answers. For any other value, including null, OnBackPressed is posted, and
        // handlePayPalEvents then calls super.onBackPressed.
        if (payPalViewModel.paymentEvents.value is PayPalEvent.LaunchBillingAgreement) {
            /** wait result of braintree api call, then handle it */
        } else {
            payPalViewModel.paymentEvents.value = PayPalEvent.OnBackPressed
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the list reloads each
        // time the activity returns to the foreground.
        RetryLoadPaymentsAction(this).invoke()
    }

    override fun onStop() {
        // The helper's hide is cancelled before the base onStop runs.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    /** Setup the toolbar */
    private fun setupToolbar() {
        setupToolbar(
            activity = this,
            toolbar = binding.appbar.toolbar,
            title = getString(R.string.general_payment_methods_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )
    }

    /** init adapter for payment methods list */
    private fun initAdapter() {
        binding.paymentMethodsRv.adapter = paymentMethodsAdapter.value
    }

    /** observe changes and map the state of ui from payments information */
    private fun observePaymentsInfo() {
        // The same handler class is built with argument 0 here, 1 for events and 4 for the
        // adapter.
        paymentMethodViewModel.paymentsInfoMediator.observe(this, PaymentMethodActionHandler(this, 0))
    }

    /** observe state changes and manage ui elements */
    private fun observeEvents() {
        paymentMethodViewModel.events.observe(this, PaymentMethodActionHandler(this, 1))
    }

    /** observe state changes and manage ui elements */
    private fun observePaymentEvents() {
        payPalViewModel.paymentEvents.observe(this) {
            handlePayPalEvents(it)
        }
    }

    /** init extras and pass them to view model */
    private fun initExtras() {
        // If the extra is missing, the safe call passes a null detachedActionModel.
        paymentMethodViewModel.handleExtras(
            PaymentMethodExtras(
                detachedActionModel = intent
                    .getParcelableExtra<DetachedActionModelParcelable<*>>(
                        "DETACHED_ACTION_EXTRAS"
                    )
                    ?.pdpDetachedAction
            )
        )

        payPalViewModel.init(null)
    }

    /** state changes for managing ui for Paypal payments ui */
    internal fun handlePayPalEvents(paymentEvent: PayPalEvent) = when (paymentEvent) {
        is PayPalEvent.Loading -> {
            setRootHidden(false)
            paymentMethodViewModel.setPaymentMethodType(PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL)
        }

        is PayPalEvent.Failed -> {
            setRootHidden(true)
            paymentMethodViewModel.setPaymentMethodType(null)
            // The dismiss callback is empty, so closing the dialog leaves the user on this screen.
            showErrorDialog(this, paymentEvent.error) {}
        }

        is PayPalEvent.PaymentProviderFailed,
        is PayPalEvent.StorePayPalFailed -> {
            setRootHidden(true)
            paymentMethodViewModel.setPaymentMethodType(null)
            startActivity(
                PaymentMethodChangedActivity.createIntent(
                    context = this,
                    title = LabelText.FromResource(R.string.general_payment_methods_failed_title),
                    subtitle = LabelText.FromResource(R.string.general_paypal_billing_agreement_error_message),
                    buttonLabel = LabelText.FromResource(R.string.general_payment_methods_failed_button),
                    isSuccessful = false
                )
            )
        }

        is PayPalEvent.Canceled -> {
            setRootHidden(true)
            paymentMethodViewModel.setPaymentMethodType(null)
        }

        is PayPalEvent.OnBackPressed -> {
            // Calls the superclass directly; calling the overridden onBackPressed would post
            // OnBackPressed again and loop.
            super.onBackPressed()
        }

        is PayPalEvent.LaunchBillingAgreement -> {
            // Results come back through payPalPaymentProviderListener, which posts the next
            // PayPalEvent.
            payPalPaymentProvider.launchBillingAgreement(
                activity = this,
                model = paymentEvent.model,
                listener = payPalPaymentProviderListener
            )
        }

        is PayPalEvent.StorePayPalSuccess -> {
            setRootHidden(true)
            paymentMethodViewModel.setPaymentMethodType(null)
            startActivity(
                PaymentMethodChangedActivity.createIntent(
                    context = this,
                    title = LabelText.FromResource(R.string.general_payment_methods_updated_title),
                    subtitle = LabelText.FromResource(R.string.general_payment_methods_updated_subtitle),
                    buttonLabel = LabelText.FromResource(R.string.general_payment_methods_updated_button),
                    isSuccessful = true
                )
            )
        }
    }

    /** set status of root view (hidden or shown) */
    private fun setRootHidden(isHidden: Boolean) {
        // For example, false gives VISIBLE and true gives GONE; the view is never set to
        // INVISIBLE.
        binding.invisibleProgressView.root.visibility = if (!isHidden) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Gives the listener and other code in this package a way to run handlePayPalEvents.
         */
        internal fun onPayPalEvent(activity: PaymentMethodActivity, event: PayPalEvent) {
            activity.handlePayPalEvents(event)
        }

        /** child indexes of the view state flipper */
        const val IN_PROGRESS = 0
        const val MAIN = 1
        const val ERROR = 2
    }
}
