/*
 * Injector for the activity screens; the details screen calls its method at the start of onCreate
 * to fill its @Inject fields.
 */
package com.mitavik.activity.di

import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsActivity
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity

interface ActivityComponent {
    fun injectActivityActivity(activity: ActivityActivity)
    fun injectActivityTransactionDetailsActivity(activity: ActivityTransactionDetailsActivity)
}
