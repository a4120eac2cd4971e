/*
 * Passes a click on a list position to the adapter's onItemClick, together with the item at that
 * position in currentList. caseIndex picks the branch, and both branches do the same lookup.
 */
package activityhistory

import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.ActivityTransactionsAdapter

class ActivityTransactionClickCallback(
    private val adapter: ActivityTransactionsAdapter,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        when (caseIndex) {
            0 -> {
                // position must be an Int; the !! throws if getItem returns null.
                val transaction = adapter.currentList[position as Int]!!
                adapter.onItemClick.invoke(transaction)
            }
            else -> {
                // A position that is not an Int throws here. So does an index outside the list,
                // and either way onItemClick is never called.
                val transaction = adapter.currentList[position as Int]!!
                adapter.onItemClick.invoke(transaction)
            }
        }
    }
}
