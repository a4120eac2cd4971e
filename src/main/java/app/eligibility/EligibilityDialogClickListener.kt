/*
 * Handles both buttons of the eligibility tariff bottom sheet, with the mode given at construction
 * picking which one. Each branch reads the fragment's view model, logs a tracker event and reports
 * the outcome by assigning an EligibilityTariffSelectionEvent to the view model's events value for
 * observers to act on.
 */
package app.eligibility

import android.view.View
import com.mitavik.parking.ui.model.eligibility.EligibilityProfileStatus
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionEvent

internal class EligibilityDialogClickListener(
    private val dialogFragment: EligibilityTariffSelectionBottomSheetDialogFragment,
    private val mode: Int,
) : View.OnClickListener {
    // Mode 0 dismisses the dialog, any other mode confirms the eligibility selection.
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val model = dialogFragment.viewModel
                model.tracker.trackEvent("DismissEligibility")
                model.events.value = EligibilityTariffSelectionEvent.Dismiss
            }
            else -> {
                val model = dialogFragment.viewModel
                // Uses the tariff the user selected and falls back to the first listed tariff. If
                // neither has a profile status, no selection event is sent, but the confirm click
                // is still tracked.
                val eligibleProfile: EligibilityProfileStatus? =
                    model.selectedTariff.value?.eligibilityProfileStatus
                        ?: model.eligibilityTariffUiModels.firstOrNull()?.eligibilityProfileStatus
                eligibleProfile?.let {
                    // Guest parking maps to a null profile id, so confirming it still sends a
                    // selection event, only carrying null.
                    val id =
                        when (it) {
                            is EligibilityProfileStatus.Available -> it.eligibilityProfile
                            is EligibilityProfileStatus.GuestParking -> null
                        }
                    model.events.value =
                        EligibilityTariffSelectionEvent.EligibilityTariffSelected(id)
                }
                model.tracker.trackEvent("ConfirmEligibility")
            }
        }
    }
}
