/*
 * Routes observed values into the tariff bottom sheet. With index 0, an emitted list is given to
 * the fragment's adapter. Any other index treats the value as a selection event and closes the
 * sheet.
 */
package app.eligibility

import androidx.lifecycle.Observer
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionEvent

/** Observes either the tariff list (case 0) or selection events of [fragment]. */
class EligibilityTariffObserver(
    val fragment: EligibilityTariffSelectionBottomSheetDialogFragment,
    val caseIndex: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The value must be a list or null. Because of type erasure, element types are not
                // checked when the cast runs.
                fragment.adapter.submitList(value as List<Nothing>?)
            }
            else -> {
                // Both event kinds close the sheet. A null value makes this non-null cast throw.
                when (value as EligibilityTariffSelectionEvent) {
                    is EligibilityTariffSelectionEvent.EligibilityTariffSelected -> fragment.dismiss()
                    EligibilityTariffSelectionEvent.Dismiss -> fragment.dismiss()
                }
            }
        }
    }
}
