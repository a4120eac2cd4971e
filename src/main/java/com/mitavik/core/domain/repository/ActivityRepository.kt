package com.mitavik.core.domain.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.activity.ActivityData
import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.domain.models.activity.PagedActivityBookings

interface ActivityRepository {
    /**
     * Both the holder and the page inside it may be null.
     */
    val activityLiveData: MutableLiveData<PagedActivityBookings?>?

    /**
     * Get booked parking sessions, page by page
     *
     * @param pageNumber given page number
     * @return Resource containing the activity bookings if successfully fetched, or an error if any issue occurs during data fetching.
     */
    fun getActivityBookings(pageNumber: Int): Resource<PagedActivityBookings>
    /**
     * Takes no account, unlike refreshActivities and fetchActivities.
     */
    fun clearActivities()
    /**
     * The booking id may be null and so may the result; callers handle both.
     */
    fun getActivityTransaction(activityBookingId: Long?): ActivityTransaction?
    fun refreshActivities(account: Account)
    /**
     * Unlike refreshActivities, this returns a Resource, so failures are visible to the caller.
     */
    fun fetchActivities(account: Account): Resource<Unit>
    /**
     * Untyped LiveData; observers cast the values themselves.
     */
    fun getActivityTransactionsLiveData(activityBookingId: Long?): MediatorLiveData<*>?
    fun getActivityData(account: Account, useCache: Boolean): Resource<ActivityData>
}
