/*
 * Holds the Gson-parsed reminders up-sell reply and maps it to RemindersUpSellInfo, replacing
 * missing text with empty strings and missing flags with false. The reminders list is mapped item
 * by item through toReminderUpSell and keeps its order. A missing list becomes an empty one, so a
 * reply without reminders yields zero items.
 */
package com.mitavik.core.repository.upsell.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.upsell.RemindersUpSellInfo

class RemindersUpSellInfoResponse(
    @SerializedName("title")
    internal val title: String? = null,

    @SerializedName("subTitle")
    private val subTitle: String? = null,

    @SerializedName("remindersAlreadySet")
    private val areRemindersAlreadySet: Boolean? = null,

    @SerializedName("showUpsellReminders")
    private val showUpSellReminders: Boolean? = null,

    @SerializedName("reminders")
    internal val reminders: List<ReminderUpSellResponse>? = null
) {
    fun getAreRemindersAlreadySet() = areRemindersAlreadySet

    /**
     * This is null when the reminders key is absent from the reply.
     */
    fun getReminders() = reminders

    fun getShowUpSellReminders() = showUpSellReminders

    fun getSubTitle() = subTitle

    fun getTitle() = title
}

// Maps the response to its domain model.
fun RemindersUpSellInfoResponse.toRemindersUpSellInfo(): RemindersUpSellInfo =
    RemindersUpSellInfo(
        title = getTitle().orEmpty(),
        subTitle = getSubTitle().orEmpty(),
        areRemindersAlreadySet = getAreRemindersAlreadySet() ?: false,
        showUpSellReminders = getShowUpSellReminders() ?: false,
        reminders = getReminders()?.map { it.toReminderUpSell() }.orEmpty()
    )
