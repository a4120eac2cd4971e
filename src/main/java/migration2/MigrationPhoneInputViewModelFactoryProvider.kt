/*
 * Supplies the fragment's viewModelFactory on demand; every type value returns that same factory,
 * and it is read when invoked rather than when the provider is built.
 */
package migration2

import com.mitavik.account.ui.migration.phoneinput.ui.MigrationPhoneInputFragment

class MigrationPhoneInputViewModelFactoryProvider(
    val fragment: MigrationPhoneInputFragment,
    val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                fragment.viewModelFactory
            }

            1 -> {
                fragment.viewModelFactory
            }

            else -> {
                fragment.viewModelFactory
            }
        }
    }
}
