/*
 * Base fragment that collects the invoice address, checks the postal code with the Dutch validator
 * as it is typed, and writes the trimmed fields into the shared view model's uiModel before moving
 * on. Subclasses supply the view model. The continue button is checked again after every edit and
 * every uiModel change.
 */
package com.mitavik.core.ui.rivertycomponents.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.mitavik.core.R
import com.mitavik.core.databinding.DorreNexStep2FragmentBinding
import com.mitavik.core.domain.models.validation.ZipCodeNetherlandsValidator
import com.mitavik.core.ui.rivertycomponents.DorreNexStep

/**
 * Second step of the invoice payment form: the address the invoices are sent to.
 */
abstract class BaseDorreNexStep2Fragment : Fragment() {

    private var binding: DorreNexStep2FragmentBinding? = null

    abstract fun getViewModel(): BaseDorreNexViewModel

    /**
     * Throws outside the onCreateView to onDestroyView window.
     */
    fun requireBinding() = requireNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DorreNexStep2FragmentBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Clearing the binding drops the view references, because the fragment can outlive its
        // view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            // Every edit checks the button again, but only the postal code shows an error for its
            // own field.
            listOf(streetText, houseNumberText, cityText).forEach { it.doAfterTextChanged { updateContinueButton() } }
            zipCodeText.doAfterTextChanged {
                validateZipCode(it.toString())
                updateContinueButton()
            }
            continueBtn.setOnClickListener {
                // setValue notifies the observer below at once, and the observer writes the
                // trimmed values back into the fields before navigateNext(Step2) is asked to move
                // on.
                getViewModel().uiModel.value = getViewModel().uiModel.value?.copy(
                    street = streetText.text.toString().trim(),
                    houseNumber = houseNumberText.text.toString().trim(),
                    zipCode = zipCodeText.text.toString().trim(),
                    city = cityText.text.toString().trim()
                )
                getViewModel().navigateNext(DorreNexStep.Step2)
            }
        }
        // The observer copies every uiModel value into the fields, including the value already
        // held when the view is created, so the form shows the view model's state. setText also
        // fires the text watchers above.
        getViewModel().uiModel.observe(viewLifecycleOwner) { uiModel ->
            with(requireBinding()) {
                streetText.setText(uiModel.street)
                houseNumberText.setText(uiModel.houseNumber)
                zipCodeText.setText(uiModel.zipCode)
                cityText.setText(uiModel.city)
                validateZipCode(zipCodeText.text.toString())
            }
            updateContinueButton()
        }
    }

    /**
     * Shows an error under a postal code that is not a Dutch one; an empty field shows none.
     */
    fun validateZipCode(zipCode: String): Boolean {
        // A blank field never shows an error, whatever the validator returns, but the return value
        // still reports the validator's verdict.
        val isValid = ZipCodeNetherlandsValidator.isValidZipCode(zipCode)
        requireBinding().zipCodeLayout.error =
            if (isValid || zipCode.isBlank()) null else getString(R.string.direct_debit_allaren_zip_code_error_step_2)
        return isValid
    }

    /**
     * Continuing needs every field and a valid postal code.
     */
    fun updateContinueButton() {
        with(requireBinding()) {
            // isNullOrBlank treats a field holding only spaces as empty. The postal code is
            // checked untrimmed here, although it is trimmed when saved.
            continueBtn.isEnabled = listOf(streetText, houseNumberText, cityText).none { it.text.isNullOrBlank() } &&
                ZipCodeNetherlandsValidator.isValidZipCode(zipCodeText.text.toString())
        }
    }
}
