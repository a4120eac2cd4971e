package com.mitavik.core.domain.repository

import androidx.lifecycle.LiveData

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.activity.ActivityData
import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.domain.models.activity.PagedActivityBookings

interface ActivityRepository {
    val activityLiveData: LiveData<ActivityData>

    /**
     * Shows the activity as loading again.
     */
    fun clearActivities()
    fun getActivityBookings(nbDays: Int): Resource<PagedActivityBookings>
    fun getActivityTransactionLiveData(activityTransactionId: Long?): LiveData<ActivityTransaction?>

    /**
     * Drops the stored transactions of the account.
     */
    fun deleteActivities(account: Account)
    fun getActivityTransaction(id: Long?): ActivityTransaction?

    /**
     * Loads the next page of the transaction history.
     */
    fun syncActivityBookings(account: Account?): Resource<Unit>
    fun getActivityData(account: Account, isSlimBookingWalletEnabled: Boolean): Resource<ActivityData>
}
