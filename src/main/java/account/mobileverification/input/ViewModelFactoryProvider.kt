/*
 * Supplies the fragment's view model factory when invoked; every kind returns the same property,
 * read at each call rather than captured at construction.
 */
package account.mobileverification.input

import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputFragment
import com.mitavik.core.presentation.ViewModelFactory

class ViewModelFactoryProvider(val fragment: PhoneNumberInputFragment, val kind: Int) :
    Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory =
        when (kind) {
            0 -> fragment.viewModelFactory
            1 -> fragment.viewModelFactory
            else -> fragment.viewModelFactory
        }
}
