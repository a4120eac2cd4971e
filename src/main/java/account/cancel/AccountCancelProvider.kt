/*
 * Two small function objects link callers to the cancel activity: one returns the activity's view
 * model factory on demand, and the other handles close by calling handleStep(null) on its view
 * model.
 */
package account.cancel

import com.mitavik.account.ui.accountcancel.AccountCancelActivity
import com.mitavik.core.presentation.ViewModelFactory

class AccountCancelProvider(
    private val activity: AccountCancelActivity,
) : (() -> ViewModelFactory) {

    override fun invoke(): ViewModelFactory {
        return activity.viewModelFactory
    }
}

class AccountCancelCloseAction(
    private val activity: AccountCancelActivity,
) : (() -> Unit) {

    override fun invoke() {
        activity.viewModel.handleStep(null)
    }
}
