/*
 * Runs the up-sell API calls synchronously and maps their bodies into domain models wrapped in
 * Resource.success. Each execute() blocks the calling thread until the response arrives.
 */
package com.mitavik.core.repository.upsell.datasources.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.upsell.MembershipBannerType
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.RemindersUpSellInfo
import com.mitavik.core.repository.upsell.datasources.remote.models.responses.toMembershipsUpSellInfo
import com.mitavik.core.repository.upsell.datasources.remote.models.responses.toRemindersUpSellInfo
import com.mitavik.core.domain.models.upsell.UpdateRemindersUpSellSpecs
import com.mitavik.parking.repository.datasource.remote.models.requests.upsell.UpdateUpSellReminderRequest
import com.mitavik.parking.repository.datasource.remote.models.requests.upsell.UpdateUpSellRemindersRequest

class UpSellRemoteDataSource(val api: UpSellApi) {

    /**
     * Retrofit's body() is null for non-2xx responses, so requireNotNull throws
     * IllegalArgumentException instead of mapping an empty result.
     */
    fun getRemindersUpSellInfo(): Resource<RemindersUpSellInfo> =
        Resource.success(requireNotNull(api.getRemindersUpSellInfo().execute().body()).toRemindersUpSellInfo())

    /**
     * The enum constant's name is sent as the bannerType value.
     */
    fun getMembershipsUpSellInfo(membershipBannerType: MembershipBannerType): Resource<MembershipsUpSellInfo> =
        Resource.success(requireNotNull(api.getMembershipsUpSellInfo(membershipBannerType.name).execute().body())
            .toMembershipsUpSellInfo())

    /**
     * Each spec becomes one request item of option ID, method string and minutes. The response is
     * not read, so success is returned whenever execute() does not throw.
     */
    fun updateUpSellStatus(reminders: List<UpdateRemindersUpSellSpecs>): Resource<Unit> {
        api.updateReminders(
            UpdateUpSellRemindersRequest(reminders.map { UpdateUpSellReminderRequest(it.optionId, it.reminderMethodType.method, it.minutesValue) })
        ).execute()
        return Resource.success(Unit)
    }
}
