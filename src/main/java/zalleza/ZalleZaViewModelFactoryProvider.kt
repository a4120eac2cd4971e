/*
 * Returns the order dialog fragment's view model factory. Both branches give
 * fragment.viewModelFactory, so action never changes the result.
 */
package zalleza

import com.mitavik.account.ui.utilities.order.ZalleZaBottomDialogFragment
import com.mitavik.core.presentation.ViewModelFactory

class ZalleZaViewModelFactoryProvider(
    private val fragment: ZalleZaBottomDialogFragment,
    private val action: Int
) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return when (action) {
            0 -> fragment.viewModelFactory
            else -> fragment.viewModelFactory
        }
    }
}
