package account.migration.confirmation

import android.view.View
import com.mitavik.account.ui.migration.confirmation.OpenEasyPark
import com.mitavik.account.ui.migration.confirmation.ui.MigrationConfirmationFragment

/**
 * Index 0 starts the account transfer. Any other index opens the app of the configuration
 * and tracks the click.
 */
class MigrationConfirmationClickListener(val fragment: MigrationConfirmationFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> fragment.confirmationViewModel.startAccountTransfer()
            else -> with(fragment.confirmationViewModel) {
                events.postValue(OpenEasyPark(fragment.configuration!!.epPackage))
                migrationAnalyticsManager.logEvent("OpenEasyParkClicked")
            }
        }
    }
}
