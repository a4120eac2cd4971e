/*
 * Supplies the fragment's viewModelFactory when invoked; both branches return the same value, so
 * kind has no effect on the result.
 */
package app.migration2

import com.mitavik.account.ui.migration.phoneverification.ui.MigrationPhoneVerificationFragment
import com.mitavik.core.presentation.ViewModelFactory

internal class ViewModelFactoryProvider(
    val fragment: MigrationPhoneVerificationFragment,
    private val kind: Int,
) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        when (kind) {
            0 -> {
                return fragment.viewModelFactory
            }
            else -> {
                return fragment.viewModelFactory
            }
        }
    }
}
