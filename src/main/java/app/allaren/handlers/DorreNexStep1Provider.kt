/*
 * Supplies the step 1 fragment's view model factory on demand; both branches read the same
 * property, so every kind gives the same result.
 */
package app.allaren.handlers

import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep1Fragment
import com.mitavik.core.presentation.ViewModelFactory

class DorreNexStep1Provider(val fragment: DorreNexAccountStep1Fragment, val kind: Int) : Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory = when (kind) {
        0 -> fragment.viewModelFactory
        else -> fragment.viewModelFactory
    }


}
