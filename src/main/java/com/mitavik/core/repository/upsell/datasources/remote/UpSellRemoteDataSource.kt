package com.mitavik.core.repository.upsell.datasources.remote

import com.mitavik.core.domain.models.upsell.MembershipBannerType
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.RemindersUpSellInfo
import com.mitavik.core.repository.upsell.datasources.remote.models.responses.toMembershipsUpSellInfo
import com.mitavik.core.repository.upsell.datasources.remote.models.responses.toRemindersUpSellInfo
import com.mitavik.parking.repository.datasource.remote.models.requests.upsell.UpdateUpSellRemindersRequest

class UpSellRemoteDataSource(private val api: UpSellApi) {

    /**
     * body() is null for unsuccessful responses, so requireNotNull turns that case into an
     * IllegalArgumentException.
     */
    fun getRemindersUpSellInfo(): RemindersUpSellInfo =
        requireNotNull(api.getRemindersUpSellInfo().execute().body()).toRemindersUpSellInfo()

    /**
     * Sends the enum constant name, so renaming a MembershipBannerType constant changes the
     * request.
     */
    fun getMembershipsUpSellInfo(membershipBannerType: MembershipBannerType): MembershipsUpSellInfo =
        requireNotNull(api.getMembershipsUpSellInfo(membershipBannerType.name).execute().body())
            .toMembershipsUpSellInfo()

    /**
     * The response is not read. Only exceptions thrown by execute() reach the caller.
     */
    fun updateUpSellStatus(upSellReminderIds: List<Int>) {
        api.updateReminders(UpdateUpSellRemindersRequest(upSellReminderIds)).execute()
    }
}
