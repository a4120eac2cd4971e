/*
 * One-off commands from the view model to the activity: open the note editor for a transaction id,
 * or redraw with a fresh UI model.
 */
package com.mitavik.activity.ui.activitytransactiondetails

import com.mitavik.activity.ui.models.ActivityTransactionDetailsUiModel

sealed class ActivityTransactionDetailsEvent {
    data class OpenAddOrEditNote(val activityTransactionId: Long) : ActivityTransactionDetailsEvent()
    data class UpdateActivityTransaction(val uiModel: ActivityTransactionDetailsUiModel) : ActivityTransactionDetailsEvent()
}
