/*
 * Click handler for the migration phone-verification screen, where kind picks the action: 0 goes
 * back and 1 closes, both reporting PhoneVerification as the current step to the migration view
 * model, and any other kind asks the phone-verification view model for a new code.
 */
package app.migration2

import android.view.View
import com.mitavik.account.ui.migration.MigrationViewModel
import com.mitavik.account.ui.migration.phoneverification.ui.MigrationPhoneVerificationFragment

internal class PhoneVerificationClickListener(
    val fragment: MigrationPhoneVerificationFragment,
    // Selects the action this listener runs on click.
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.migrationViewModel.handleBack(
                    currentStep = MigrationViewModel.Steps.PhoneVerification,
                )
            }
            1 -> {
                fragment.migrationViewModel.handleClose(
                    currentStep = MigrationViewModel.Steps.PhoneVerification,
                )
            }
            else -> {
                fragment.phoneVerificationViewModel.requestNewCode()
            }
        }
    }
}
