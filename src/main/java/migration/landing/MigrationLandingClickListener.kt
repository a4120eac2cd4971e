/*
 * Handles clicks on the migration landing screen. Kind 0 closes the flow at the landing step, and
 * any other kind starts migration by navigating to phone input.
 */
package migration.landing

import android.view.View
import com.mitavik.account.ui.migration.MigrationViewModel
import com.mitavik.account.ui.migration.NavigateToPhoneInput
import com.mitavik.account.ui.migration.landing.ui.MigrationLandingFragment

class MigrationLandingClickListener(
    val fragment: MigrationLandingFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.viewModel.handleClose(MigrationViewModel.Steps.Landing)
            else -> fragment.viewModel.run {
                // The navigation event is set before the start click is logged. Both calls go
                // through the fragment's view model.
                flowEvent.setValue(NavigateToPhoneInput)
                migrationAnalyticsManager.logEvent(
                    eventName = "MigrationStartButtonClicked"
                )
            }
        }
    }
}
