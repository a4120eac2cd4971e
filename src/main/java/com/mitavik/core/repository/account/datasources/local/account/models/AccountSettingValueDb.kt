/*
 * One account setting with nullable flag, type and value; @Keep keeps its field names for Gson.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

import androidx.annotation.Keep

@Keep
data class AccountSettingValueDb(
    var active: Boolean? = null,
    var settingType: String? = null,
    var settingValue: String? = null,
)
