/*
 * Supplies the fragment's view model factory on demand, and the mode makes no difference because
 * both branches return the same property.
 */
package smscode

import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeFragment
import com.mitavik.core.presentation.ViewModelFactory

// Both modes supply the fragment's view model factory.
class SmsCodeViewModelFactoryProvider(
    val fragment: PhoneNumberSmsCodeFragment,
    val mode: Int
) : Function0<ViewModelFactory> {
    /**
     * The property is read at each call, not at construction.
     */
    override fun invoke(): ViewModelFactory {
        return when (mode) {
            0 -> fragment.viewModelFactory
            else -> fragment.viewModelFactory
        }
    }
}
