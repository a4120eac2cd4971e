/*
 * Forwards each click to the activity's view model by calling orderAccessMedia, ignoring which
 * view was clicked.
 */
package com.mitavik.account.ui.utilities.ordersummary

import android.view.View

class OrderAccessMediaClickListener(private val activity: ZalleZaSummaryActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel.orderAccessMedia()
    }
}
