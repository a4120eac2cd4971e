/*
 * Handles the onboarding confirm click. It records through the view model that the onboarding was
 * shown and sends the same event to both analytics trackers. It then closes the sheet.
 */
package app.dialog.listeners2

import android.view.View
import com.mitavik.parking.ui.upsell.dialog.setendtime.onboarding.SetEndTimeOnboardingBottomSheetDialogFragment
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeViewModel

/**
 * Every mode runs the same handler.
 */
class SetEndTimeOnboardingClickListener(
    private val fragment: SetEndTimeOnboardingBottomSheetDialogFragment,
    @Suppress("UNUSED_PARAMETER") mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel: SetEndTimeViewModel = fragment.viewModel
        // The shown flag is saved before tracking and dismissal.
        viewModel.saveSetEndTimeOnboardingShownUseCase()
        val parkingAnalyticsManager = viewModel.parkingAnalyticsManager
        parkingAnalyticsManager.trackEvent("ParkingEndTimeInfoShown")
        parkingAnalyticsManager.trackBrazeEvent("ParkingEndTimeInfoShown")
        // Dismissal comes last, after every view model call.
        fragment.dismiss()
    }
}
