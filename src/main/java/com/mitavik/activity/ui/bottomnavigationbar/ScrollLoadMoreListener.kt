/*
 * Requests the next transaction page when the scroll view reaches its bottom, but only if the view
 * model's state is Loaded and reports more transactions.
 */
package com.mitavik.activity.ui.bottomnavigationbar

import androidx.core.widget.NestedScrollView
import com.mitavik.core.domain.models.activity.ActivityState

class ScrollLoadMoreListener(
    private val scrollView: NestedScrollView,
    private val activity: ActivityActivity
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        activity.apply {
            val view = scrollView.getChildAt(scrollView.childCount - 1)
            view?.let {
                // Distance the last child's bottom, minus its padding, lies below the visible
                // bottom. For example, 2000 − (800 + 1200) − 40 = −40, so paging triggers.
                val diff: Int =
                    it.bottom - (scrollView.height + scrollY) - it.paddingBottom
                if (diff <= 0) {
                    // Any other state, including null before the first emission, sends no request.
                    if (activityViewModel.state is ActivityState.Loaded) {
                        val loaded =
                            (activityViewModel.state as ActivityState.Loaded)
                        if (!loaded.hasMoreTransactions) {
                            return
                        }
                        activityViewModel.onLoadMoreTransactions()
                    }
                }
            }
        }
    }
}
