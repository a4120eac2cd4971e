/*
 * Shows the SMS code entry screen and builds its view binding by hand from required children. In
 * onViewCreated it wires two activity-scoped view models. Each configuration update copies the
 * mobile number into the SMS view model and attaches a code listener. The state and event streams
 * go to SmsCodeFragmentObserver instances, and button clicks go to SmsCodeFragmentOnClickListener
 * instances or straight to the verification view model. Injection in onCreate must come before
 * either view model is first read, and the binding is valid only from onCreateView to
 * onDestroyView.
 */
package com.mitavik.account.ui.mobileverification.smscode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.mitavik.account.R
import com.mitavik.account.databinding.PhoneNumberSmsCheckFragmentBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationViewModel
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.CodeVerificationView
import javax.inject.Inject
import smscode.SmsCodeFragmentObserver
import smscode.SmsCodeFragmentOnClickListener

class PhoneNumberSmsCodeFragment : Fragment() {

    private var _binding: PhoneNumberSmsCheckFragmentBinding? = null

    /**
     * Throws if read outside the view lifetime, that is before onCreateView succeeds or after
     * onDestroyView.
     */
    val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so a result fragment hosted by the same activity receives this same
     * instance.
     */
    val verificationViewModel: PhoneNumberVerificationViewModel
            by activityViewModels { viewModelFactory }

    /**
     * Also activity-scoped, so its state outlives this fragment's view while the activity remains.
     */
    val smsCodeViewModel: PhoneNumberSmsCodeViewModel
            by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before either view model delegate is read, because both depend on the lateinit
        // factory.
        AccountApplication.component(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.phone_number_sms_check_fragment, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.back_button
        val backButton = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (backButton != null) {
            missingId = R.id.close_button
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (closeButton != null) {
                missingId = R.id.code_verification_view
                val codeVerificationView =
                    ViewBindings.findChildViewById<CodeVerificationView>(view, missingId)
                if (codeVerificationView != null) {
                    missingId = R.id.done_button
                    val doneButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                    if (doneButton != null) {
                        missingId = R.id.request_new_code_countdown
                        val requestNewCodeCountdown =
                            ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (requestNewCodeCountdown != null) {
                            missingId = R.id.request_new_code_label
                            val requestNewCodeLabel =
                                ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (requestNewCodeLabel != null) {
                                missingId = R.id.subtitle
                                val subtitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (subtitle != null) {
                                    missingId = R.id.title
                                    // The title must exist for the binding to be built, but only
                                    // its presence is checked here.
                                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                        // The arguments follow the binding constructor's parameter
                                        // order, and the root must be a ConstraintLayout or the
                                        // cast throws.
                                        _binding = PhoneNumberSmsCheckFragmentBinding(
                                            view as ConstraintLayout, backButton, closeButton,
                                            subtitle, codeVerificationView, requestNewCodeLabel,
                                            requestNewCodeCountdown, doneButton
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if done_button is absent, missingId still equals R.id.done_button when
        // control falls through to here.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Releases the old view hierarchy, because the fragment can outlive its view.
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs for every configuration emission, including redelivery of the latest value to a
        // recreated view, so the number is copied and the listener attached again each time. The
        // number is stored before the listener is attached, so it is already set when code entry
        // reaches the SMS view model.
        verificationViewModel.configurationState.observe(viewLifecycleOwner) {
            smsCodeViewModel.mobileNumber = it.mobileNumber
            setupViews()
        }
        // All observers use viewLifecycleOwner, so they stop at onDestroyView and are registered
        // again for the next view.
        verificationViewModel.smsCodeState.observe(viewLifecycleOwner, SmsCodeFragmentObserver(this, 0))
        smsCodeViewModel.state.observe(viewLifecycleOwner, SmsCodeFragmentObserver(this, 1))
        smsCodeViewModel.events.observe(viewLifecycleOwner, SmsCodeFragmentObserver(this, 2))
        binding.backButton.setOnClickListener(SmsCodeFragmentOnClickListener(this, 0))
        binding.requestNewCodeLabel.setOnClickListener(SmsCodeFragmentOnClickListener(this, 1))
        binding.submitButton.setOnClickListener(SmsCodeFragmentOnClickListener(this, 2))
        // Closing goes straight to the shared verification view model rather than through the SMS
        // view model.
        binding.closeButton.setOnClickListener { verificationViewModel.onCloseClicked() }
    }

    private fun setupViews() {
        // A new listener is created on each configuration update, and it reaches smsCodeViewModel
        // through the fragment at call time.
        binding.codeVerificationView.setCodeVerificationListener(SmsCodeListener(this))
    }

}
