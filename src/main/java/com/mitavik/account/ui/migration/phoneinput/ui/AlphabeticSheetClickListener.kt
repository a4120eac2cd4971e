package com.mitavik.account.ui.migration.phoneinput.ui

import android.view.View
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper

/**
 * Opens the alphabetic country sheet over the fragment's parent manager and applies the prefix the
 * user picks.
 */
class AlphabeticSheetClickListener(
    private val items: List<CountryMobilePrefix>,
    private val fragment: MigrationPhoneInputFragment
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        AlphabeticBottomSheetDialogFragment.newInstance(
            AlphabeticBottomSheetMapper.toPrefixCells(
                items
            )
        ).show(fragment.parentFragmentManager, MigrationPhoneInputFragment.TAG)

        // The sheet reports only a key. It is matched against items, and a key that matches
        // nothing leaves the selection unchanged.
        fragment.alphabeticSheetViewModel.message.observe(fragment.viewLifecycleOwner) { prefixKey ->
            items.firstOrNull {
                it.key == prefixKey
            }?.let { fragment.applyCountrySelection(it) }
        }
    }
}
