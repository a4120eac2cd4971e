/*
 * Shows a bottom sheet that asks for one line of text and shares an activity-scoped view model
 * with its host. Title, message and hint arrive as fragment arguments built by newInstance.
 * Pressing Done or the button posts InputSubmitted on events. The result comes back through
 * validationStatus, set by postFailure or postSuccess: the sheet then shows progress, an inline
 * error, or posts InputValidated and closes. Cancelling posts Cancelled, and the binding exists
 * only between onCreateView and onDestroyView.
 */
package com.mitavik.parking.ui.pdp.component.inputbottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.utils.hideKeyboard
import com.mitavik.core.presentation.utils.showKeyboard
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentInputBottomSheetBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class InputBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentInputBottomSheetBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, such as from a callback that
     * arrives when no view exists.
     */
    internal val binding: FragmentInputBottomSheetBinding
        get() = requireNotNull(_binding)

    /**
     * Scoped to the activity, so the host and this sheet share one instance; it is resolved lazily
     * on first access, after onCreate has injected viewModelFactory.
     */
    internal val viewModel: InputBottomSheetViewModel by activityViewModels { viewModelFactory }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // these branches never reach a null binding.
        viewModel.validationStatus.observe(
            viewLifecycleOwner,
            Observer { validationStatus ->
                when (validationStatus) {
                    is InputValidationStatus.Failed -> {
                        binding.inputProgress.visibility = View.GONE
                        binding.inputBottomSheetButton.isEnabled = true
                        // Re-enables the button so the user can correct the text and resubmit; the
                        // error stays until the next text change clears it.
                        binding.inputBottomSheetInputLayout.error = validationStatus.errorMessage.resolveText(requireContext())
                    }
                    is InputValidationStatus.InProgress -> {
                        binding.inputProgress.visibility = View.VISIBLE
                        // Disabling the button stops a second button submission while validation
                        // runs.
                        binding.inputBottomSheetButton.isEnabled = false
                    }
                    is InputValidationStatus.Success -> {
                        binding.inputProgress.visibility = View.GONE
                        binding.inputBottomSheetButton.isEnabled = true
                        // Posted before dismiss() so the validated text is delivered ahead of the
                        // sheet closing.
                        viewModel.events.value = InputBottomSheetEvent.InputValidated(validationStatus.validInputText)
                        dismiss()
                    }
                }
            }
        )
    }

    /**
     * Runs when the sheet is cancelled, for example by back or a tap outside, but not on
     * dismiss(); the keyboard is hidden while the edit text still has a window token.
     */
    override fun onCancel(dialog: DialogInterface) {
        requireContext().hideKeyboard(binding.inputBottomSheetEditText.windowToken)
        viewModel.events.value = InputBottomSheetEvent.Cancelled
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any viewModel access because the factory is lateinit.
        ParkingApplication.appComponent(requireContext()).inject(this)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInputBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped to release the view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument yields null, which leaves the view without text.
        binding.inputBottomSheetTitle.text = arguments?.getString(TITLE)
        binding.inputBottomSheetMessage.text = arguments?.getString(MESSAGE)
        binding.inputBottomSheetInputLayout.hint = arguments?.getString(INPUT_HINT)
        // Trigger keyboard to show
        showKeyboard()
        binding.inputBottomSheetEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handleInputSubmitted()
                true
            } else {
                // Return false in order to execute
                // the system action for the given IME keyboard action
                false
            }
        }

        binding.inputBottomSheetButton.setOnClickListener { handleInputSubmitted() }
        // dismiss() does not go through onCancel, so closing this way posts no Cancelled event.
        binding.inputBottomSheetClose.setOnClickListener { dismiss() }

        binding.inputBottomSheetEditText.addTextChangedListener(
            AfterTextChangedAdapter {
                // Editing clears any earlier validation error as soon as the user types.
                binding.inputBottomSheetInputLayout.error = null
            }
        )
    }

    /**
     * Requests focus on the input view and shows the keyboard once the view is ready.
     * Also sets SOFT_INPUT_STATE_ALWAYS_VISIBLE on the dialog window when focus was gained.
     */
    private fun showKeyboard() {
        with(binding.inputBottomSheetEditText) {
            if (requestFocus()) {
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
            requireContext().showKeyboard(this)
        }
    }

    private fun handleInputSubmitted() {
        // Posts the raw text unchecked; validation is left to whatever observes events.
        viewModel.events.value = InputBottomSheetEvent.InputSubmitted(binding.inputBottomSheetEditText.text.toString())
    }

    companion object {

        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val INPUT_HINT = "INPUT_HINT"

        /**
         * Packing the specs into arguments lets them survive the system recreating the fragment.
         */
        fun newInstance(data: InputBottomSheetSpecs) =
            InputBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, data.title)
                    putString(MESSAGE, data.message)
                    putString(INPUT_HINT, data.hintText)
                }
            }
    }
}
