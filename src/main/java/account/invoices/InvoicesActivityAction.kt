/*
 * Picks one invoices-screen action by kind: 0 yields the view model factory, 1 builds the list
 * adapter, any other kind reloads invoices.
 */
package account.invoices

import com.mitavik.account.ui.invoices.InvoicesActivity
import com.mitavik.account.ui.invoices.InvoicesAdapter

// Callback for the invoices screen; `kind` selects which action runs.
class InvoicesActivityAction(
    private val activity: InvoicesActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            (activity.viewModelFactory)
        }
        1 -> {
            // Clicks in the adapter reach InvoicesEventHandler kind 2, which handles the clicked
            // position.
            InvoicesAdapter(InvoicesEventHandler(activity, 2))
        }
        else -> {
            activity.getViewModel().loadInvoices()
            Unit
        }
    }
}
