/*
 * Supplies the fragment's view model factory on demand; every mode returns the same factory, read
 * when invoked rather than at construction.
 */
package tokenentry.callbacks

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.pdp.component.entrymode.token.TokenEntryModeFragment

internal class TokenEntryViewModelFactoryProvider(private val fragment: TokenEntryModeFragment, private val mode: Int) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return when (mode) {
            0     -> {
                fragment.viewModelFactory
            }
            else  -> {
                fragment.viewModelFactory
            }
        }
    }
}
