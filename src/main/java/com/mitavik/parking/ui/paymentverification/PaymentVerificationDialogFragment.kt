package com.mitavik.parking.ui.paymentverification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.mitavik.core.domain.models.parking.PendingPayment
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.models.parking.PendingPaymentParcelable
import com.mitavik.parking.R
import com.mitavik.parking.databinding.DialogPaymentVerificationBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

/**
 * Dialog to show webpage used for extra step for verifying 3DS Parking payment
 */
class PaymentVerificationDialogFragment : DialogFragment() {

    // View models
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the host activity, so events and contentLoaded outlive this dialog. The factory is
     * injected in onCreate, before anything reads this.
     */
    internal val viewModel: PaymentVerificationViewModel by activityViewModels { viewModelFactory }

    // Views
    private var _binding: DialogPaymentVerificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; throws outside that window.
     */
    private val binding get() = requireNotNull(_binding)
    private lateinit var webViewClient: PaymentVerificationWebView

    override fun onCancel(dialog: DialogInterface) {
        // Back press or an outside touch reports the same cancel event as the close button.
        viewModel.events.value = PaymentVerificationEvent.VerificationCanceled
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialogTheme)
        super.onCreate(savedInstanceState)
        // Injections
        ParkingApplication.from(requireActivity()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_payment_verification, container, false)
        return DialogPaymentVerificationBinding.bind(view).also { _binding = it }.root
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still holds it, because once the binding is
        // cleared the view can no longer be reached.
        binding.paymentVerificationWebView.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The size is applied in onStart, once the dialog window exists, so the dialog fills the
        // screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set content loading progress text
        ViewCompat.setElevation(binding.paymentVerificationProgressView.root, 0f)
        // The label view is nullable, so the text is set only when it exists.
        binding.paymentVerificationProgressView.labelText?.setText(R.string.parking_pdp_parking_payment_verification_progress)

        // Init webview
        webViewClient = PaymentVerificationWebView(
            pageFinishedAction = {
                if (viewModel.contentLoaded.not()) {
                    // ContentReady goes out only for the first finished page. Later page loads
                    // just keep contentLoaded true.
                    viewModel.events.value = PaymentVerificationEvent.ContentReady
                }
                viewModel.contentLoaded = true
            },
            pageFailedAction = {
                if (viewModel.contentLoaded.not()) {
                    // A load failure is reported only if no page has loaded yet, and analytics
                    // records it as a failed verification.
                    viewModel.parkingAnalyticsManager.trackParkingPaymentVerification(false)
                    viewModel.events.value = PaymentVerificationEvent.ContentLoadingFailed
                }
                viewModel.contentLoaded = true
            },
            verificationSuccessAction = {
                viewModel.parkingAnalyticsManager.trackParkingPaymentVerification(true)
                viewModel.events.value = PaymentVerificationEvent.VerificationSuccess
            },
            verificationFailedAction = {
                viewModel.parkingAnalyticsManager.trackParkingPaymentVerification(false)
                viewModel.events.value = PaymentVerificationEvent.VerificationFailed
            },
            verificationEnd = {
                viewModel.events.value = PaymentVerificationEvent.VerificationCanceled
            }
        )
        binding.paymentVerificationWebView.settings.javaScriptEnabled = true
        binding.paymentVerificationWebView.webViewClient = webViewClient
        // Third-party cookies are accepted for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.paymentVerificationWebView, true)

        // Set click handlers
        binding.paymentVerificationClose.setOnClickListener {
            // The close button emits the same event as cancelling the dialog.
            viewModel.events.value = PaymentVerificationEvent.VerificationCanceled
        }

        // Set event listeners
        viewModel.events.observe(
            viewLifecycleOwner,
            Observer<PaymentVerificationEvent> { event ->
                when (event) {
                    is PaymentVerificationEvent.VerificationFailed -> {}
                    is PaymentVerificationEvent.ContentLoadingFailed -> {}
                    is PaymentVerificationEvent.VerificationCanceled -> {}
                    is PaymentVerificationEvent.ContentReady -> {}
                    is PaymentVerificationEvent.VerificationSuccess -> {}
                    is PaymentVerificationEvent.LoadPaymentVerificationUrl -> {}
                }
            }
        )

        // Start verification for the pending payment passed in the arguments
        arguments?.getParcelable<PendingPaymentParcelable>("PendingPayment")
            ?.let { PendingPayment(it.paymentUrl) }
            ?.also { pendingPayment -> viewModel.loadPaymentVerification(
                PaymentVerificationExtras(pendingPayment))
            }
            ?: throw IllegalArgumentException("PendingPayment model is required")
    }

    companion object {
        /**
         * Use this to create the dialog. onViewCreated throws IllegalArgumentException if the
         * PendingPayment argument is missing.
         */
        fun newInstance(pendingPayment: PendingPayment): PaymentVerificationDialogFragment {
            return PaymentVerificationDialogFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onViewCreated.
                    putParcelable(
                        "PendingPayment",
                        PendingPaymentParcelable(pendingPayment.paymentUrl)
                    )
                }
            }
        }
    }
}
