/*
 * Carries the transaction id into applyExtras; the activity always sets id.
 */
package com.mitavik.activity.ui.activitytransactiondetails

import com.mitavik.core.presentation.Extras

data class ActivityTransactionDetailsExtras(
    var id: Long? = null
) : Extras()
