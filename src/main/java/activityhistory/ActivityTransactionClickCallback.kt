package activityhistory

import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.ActivityTransactionsAdapter

class ActivityTransactionClickCallback(
    private val adapter: ActivityTransactionsAdapter,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // p1 must be an Int position; the !! throws if getItem returns null.
                val transaction = adapter.currentList[p1 as Int]!!
                adapter.onItemClick.invoke(transaction)
            }
            else -> {
                val transaction = adapter.currentList[p1 as Int]!!
                adapter.onItemClick.invoke(transaction)
            }
        }
    }
}
