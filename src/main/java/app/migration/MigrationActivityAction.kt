/*
 * Runs one of seven fixed actions against a MigrationActivity, picked by the kind given at
 * construction, and returns that action's result.
 */
package app.migration

import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.migration.MigrationViewModel

class MigrationActivityAction(
    private val activity: MigrationActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                with(activity) {
                    viewModel.handleClose(MigrationViewModel.Steps.Confirmation)
                }
            }
            1 -> {
                with(activity) {
                    unregisterReceiver(smsVerificationReceiver)
                }
            }
            2 -> {
                // Kind 2 has no side effect; it only reads viewModelFactory and returns it as the
                // result.
                with(activity) { viewModelFactory }
            }
            // Kinds 3 and 4 both end the flow the same way.
            3 -> {
                with(activity) { closeFlow() }
            }
            4 -> {
                with(activity) { closeFlow() }
            }
            5 -> {
                with(activity) {
                    viewModel.handleBack(MigrationViewModel.Steps.PhoneInput)
                }
            }
            else -> {
                // Any kind other than 0 to 5 lands here, so negative or larger values step back
                // from phone verification.
                with(activity) {
                    viewModel.handleBack(MigrationViewModel.Steps.PhoneVerification)
                }
            }
        }
    }
}
