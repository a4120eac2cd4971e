/*
 * Gson model of the account settings answer.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list and every field in it are nullable, so a partial answer still parses.
 */
data class AccountSettingsResponse(
    @Expose @SerializedName("settings") val settings: List<AccountSettingResponse>? = null
) {
    /**
     * One setting: an active flag, a setting type and its value.
     */
    data class AccountSettingResponse(
        @Expose @SerializedName("active") val active: Boolean? = null,
        @Expose @SerializedName("settingType") val settingType: String? = null,
        @Expose @SerializedName("settingValue") val settingValue: String? = null
    )
}
