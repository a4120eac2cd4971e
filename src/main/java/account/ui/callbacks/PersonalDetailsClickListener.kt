package account.ui.callbacks

import android.view.View
import com.mitavik.account.ui.personaldetails.PersonalDetailsActivity
import com.mitavik.account.ui.personaldetails.PersonalDetailsEvent
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper

/**
 * Shared click listener for the personal details screen. `mode` picks the action: 0 requests
 * account deletion, 1 submits the form, and any other value opens the mobile prefix list.
 */
class PersonalDetailsClickListener(
    val activity: PersonalDetailsActivity,
    val mode: Int,
) : View.OnClickListener {

    // region Implementation of View.OnClickListener
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Account deletion request, not possible once the migration is completed
                val viewModel = activity.viewModel
                // Checked on every click, so the branch taken follows the migration state at the
                // moment of the click.
                if (viewModel.isMigrationCompletedUseCase.isMigrationCompleted()) {
                    viewModel.events.setValue(PersonalDetailsEvent.ShowMigrationCompletedDialog)
                } else {
                    // Only the branch that opens the cancel flow records "DeletionChosen". The
                    // migration-completed dialog records nothing.
                    viewModel.accountAnalyticsManager.trackEvent("DeletionChosen")
                    viewModel.events.setValue(PersonalDetailsEvent.NavigateToAccountCancelFlow)
                }
            }
            1 -> {
                activity.viewModel.onSubmitButtonClicked()
            }
            else -> {
                // trigger event to dispatch the list of phone numbers prefixes to the user
                val viewModel = activity.viewModel
                // Cells are built from `countryPrefixes` as they stand when clicked, so later
                // changes to that list show up on the next click.
                val event = PersonalDetailsEvent.DisplayMobileNumberPrefixesList(
                    AlphabeticBottomSheetMapper.toPrefixCells(
                        viewModel.countryPrefixes
                    )
                )
                viewModel.events.setValue(event)
            }
        }
    } // endregion
}
