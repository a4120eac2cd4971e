/*
 * Runs one migration-confirmation action on the fragment's migrationViewModel, chosen by
 * caseIndex. Cases 0 and 2 post navigation to the privacy-policy or terms URL from the current
 * landing value and log a hyperlink click. Case 1 posts the go-to-account dialog event, cases 3
 * and 4 return the fragment's viewModelFactory, and any other index hands the Confirmation step to
 * handleClose.
 */
package account.migration.confirmation

import com.mitavik.account.ui.migration.MigrationViewModel
import com.mitavik.account.ui.migration.NavigateToPrivacyPolicy
import com.mitavik.account.ui.migration.NavigateToTermsAndConditions
import com.mitavik.account.ui.migration.ShowGoToAccountDialog
import com.mitavik.account.ui.migration.confirmation.ui.MigrationConfirmationFragment

class MigrationConfirmationActions(val fragment: MigrationConfirmationFragment, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                with(fragment.migrationViewModel) {
                    // If landing has no value or no privacy URL, nothing is posted and nothing is
                    // logged.
                    landing.value?.privacyPolicyUrl?.let { privacyUrl ->
                        flowEvent.setValue(NavigateToPrivacyPolicy(privacyUrl))
                        migrationAnalyticsManager.logEvent("MigrationConfirmationHyperlinkClicked")
                    }
                }
            }
            1 -> {
                with(fragment.migrationViewModel) {
                    flowEvent.setValue(ShowGoToAccountDialog)
                    migrationAnalyticsManager.logEvent("MigrationConfirmationAccountClicked")
                }
            }
            2 -> {
                with(fragment.migrationViewModel) {
                    landing.value?.termsAndConditionsUrl?.let { termsUrl ->
                        flowEvent.setValue(NavigateToTermsAndConditions(termsUrl))
                        migrationAnalyticsManager.logEvent("MigrationConfirmationHyperlinkClicked")
                    }
                }
            }
            3 -> return fragment.viewModelFactory
            4 -> {
                return fragment.viewModelFactory
            }
            else -> fragment.migrationViewModel.handleClose(MigrationViewModel.Steps.Confirmation)
        }
        // Every case except 3 and 4 returns Unit, so only those two give callers a factory.
        return Unit
    }
}
