/*
 * Handles clicks on the phone input screen in one of two modes fixed by the constructor used. The
 * prefix-list constructor makes a click open an alphabetic bottom sheet of country prefixes and
 * wait for a pick. The number constructor makes a click send that number to the fragment's
 * inputViewModel to request a verification code. A pick arrives through the message LiveData of
 * the fragment's alphabeticBottomSheetViewModel, is matched by key against the same list and is
 * passed to updateCountryPrefix. prefixObserver is the only state kept between clicks, so repeated
 * clicks leave at most one observer waiting.
 */
package com.mitavik.account.ui.mobileverification.input

import android.view.View
import androidx.lifecycle.Observer
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper

/**
 * Kind 0 opens the country prefix picker; any other kind submits the entered number.
 */
class PhoneNumberInputClickListener private constructor(
    private val kind: Int,
    private val fragment: PhoneNumberInputFragment,
    private val payload: Any?
) : View.OnClickListener {

    /**
     * Observer registered by the latest prefix click and still waiting for a pick; it is null
     * before the first click and after a match.
     */
    private var prefixObserver: Observer<Any?>? = null

    constructor(fragment: PhoneNumberInputFragment, mobileNumber: MobileNumber?) : this(1, fragment, mobileNumber)

    constructor(prefixes: List<CountryMobilePrefix>?, fragment: PhoneNumberInputFragment) : this(0, fragment, prefixes)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The !! throws a NullPointerException if this listener was built with a null
                // list, before the sheet is shown.
                val prefixes = (payload as List<CountryMobilePrefix>?)!!
                AlphabeticBottomSheetDialogFragment.newInstance(
                    AlphabeticBottomSheetMapper.toPrefixCells(prefixes)
                )
                    .show(
                        fragment.parentFragmentManager,
                        PhoneNumberInputFragment.TAG
                    )
                // Each click replaces the previous observer; it ignores the value replayed on
                // registration and stops observing once a country is chosen.
                val message = fragment.alphabeticBottomSheetViewModel.message
                prefixObserver?.let { message.removeObserver(it) }
                // observe can hand the current value to the observer while it is being registered,
                // before armed is set to true below; the flag makes that delivery a no-op.
                var armed = false
                val observer = object : Observer<Any?> {
                    override fun onChanged(selected: Any?) {
                        if (!armed) return
                        val code = selected?.toString()
                        // The sheet reports the key of the chosen country; a null selection matches
                        // nothing.
                        prefixes.find { prefixCountry ->
                            prefixCountry.key == code
                        }?.let { prefix ->
                            message.removeObserver(this)
                            // Cleared so the next click does not try to remove an observer that is
                            // already gone.
                            prefixObserver = null
                            fragment.updateCountryPrefix(prefix)
                        }
                    }
                }
                prefixObserver = observer
                message.observe(
                    fragment.viewLifecycleOwner,
                    observer
                )
                armed = true
            }
            else -> {
                val viewModel = fragment.inputViewModel
                // The !! throws a NullPointerException when the listener was built with a null
                // number, and no code request is started.
                viewModel.submitPhoneValidation((payload as MobileNumber?)!!)
            }
        }
    }
}
