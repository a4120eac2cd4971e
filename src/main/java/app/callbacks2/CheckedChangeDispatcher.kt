package app.callbacks2

import android.widget.CompoundButton
import com.mitavik.account.ui.migration.confirmation.model.MigrationConfirmationState
import com.mitavik.account.ui.migration.confirmation.ui.MigrationConfirmationFragment

/**
 * Checked-change listener of the migration confirmation screen. Kind 9 is the agreement checkbox:
 * the transfer button is enabled while it is checked, and the shown model keeps that state.
 */
class CheckedChangeDispatcher(
    private val fragment: MigrationConfirmationFragment,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            9 -> {
                val state = fragment.confirmationViewModel.state.value
                (state as? MigrationConfirmationState.ConfirmationContent)?.content?.isButtonEnabled = isChecked
                fragment.requireBinding().transferButton.isEnabled = isChecked
            }
        }
    }
}
