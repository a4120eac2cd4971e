/*
 * Zero-argument provider for the cancel-reasons fragment: selectors 0 and 1 both return its
 * view-model factory, and any other selector builds a new adapter whose selection updates go to
 * SelectionUpdateFunction with selector 1.
 */
package w2

import app.dispatch.SelectionUpdateFunction
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsAdapter
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsFragment

class AccountCancelReasonsFactoryLambda(private val fragment: AccountCancelReasonsFragment, private val selector: Int) :
    Function0<Any> {
    override fun invoke(): Any =
        when (selector) {
            0 -> {
                fragment.viewModelFactory
            }
            1 -> {
                fragment.viewModelFactory
            }
            else -> AccountCancelReasonsAdapter(SelectionUpdateFunction(fragment, 1))
        }
}
