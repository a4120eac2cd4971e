/*
 * Declares the upsell store: reminders and memberships upsell info fetched as Resource results,
 * status updates sent back, and timing values for the trial full-page upsell, all times held as
 * Long.
 */
package com.mitavik.core.domain.repository

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.upsell.MembershipBannerType
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.RemindersUpSellInfo
import com.mitavik.core.domain.models.upsell.UpdateRemindersUpSellSpecs

interface UpSellRepository {
    fun getLastUpSellTime(): Long
    fun isFirstAttemptShowingTrialFullPageUpSell(): Boolean
    fun getRemindersUpSellInfo(): Resource<RemindersUpSellInfo>
    fun getMembershipsUpSellInfo(bannerType: MembershipBannerType): Resource<MembershipsUpSellInfo>
    /**
     * Requires an ArrayList specifically, and reports its outcome through Resource<Unit>, with no
     * payload.
     */
    fun updateUpSellStatus(upSells: ArrayList<UpdateRemindersUpSellSpecs>): Resource<Unit>
    fun saveTrialFullPageUpSellLastSeenDate(timestamp: Long)
}
