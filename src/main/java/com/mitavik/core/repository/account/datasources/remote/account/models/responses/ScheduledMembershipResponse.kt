/*
 * Holds one scheduled membership change as Gson parses it; @Keep stops code shrinking from
 * renaming or removing the class.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class ScheduledMembershipResponse(
    @SerializedName("membershipOptionType")
    val membershipOptionType: String?,
    @SerializedName("membershipName")
    val membershipName: String?,
    @SerializedName("membershipOption")
    val membershipOption: MembershipResponse?,
    @SerializedName("activeDate")
    val activeDate: String?,
    @SerializedName("activeDateUtc")
    val activeDateUtc: Date?,
    @SerializedName("formattedActiveDate")
    val formattedActiveDate: String?
)
