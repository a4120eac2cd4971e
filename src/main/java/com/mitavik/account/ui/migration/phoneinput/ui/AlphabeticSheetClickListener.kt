/*
 * Opens an alphabetic bottom sheet of the given country prefixes on every click. It then maps the
 * key the sheet reports back to a CountryMobilePrefix on the fragment. The key arrives through the
 * fragment's activity-scoped sheet view model, whose message LiveData this listener observes once
 * per view lifecycle.
 */
package com.mitavik.account.ui.migration.phoneinput.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper

class AlphabeticSheetClickListener(
    private val items: List<CountryMobilePrefix>,
    private val fragment: MigrationPhoneInputFragment
) :
    View.OnClickListener {
    private var observedOwner: LifecycleOwner? = null

    override fun onClick(view: View?) {
        AlphabeticBottomSheetDialogFragment.newInstance(
            AlphabeticBottomSheetMapper.toPrefixCells(
                items
            )
        ).show(fragment.parentFragmentManager, MigrationPhoneInputFragment.TAG)

        val owner = fragment.viewLifecycleOwner
        // The identity check stops repeated clicks from stacking observers, which would apply one
        // pick several times. A recreated view gets a new owner and so a fresh observer.
        if (observedOwner !== owner) {
            observedOwner = owner
            fragment.alphabeticSheetViewModel.message.observe(owner) { prefixKey ->
                items.firstOrNull {
                    // A key that matches no item is ignored.
                    it.key == prefixKey
                }?.let { fragment.applyCountrySelection(it) }
            }
        }
    }
}
