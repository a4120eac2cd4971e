/*
 * Wrapper around the account setting list, which may be null.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

import androidx.annotation.Keep

@Keep
data class AccountSettingsDb(
    var settings: List<@JvmSuppressWildcards AccountSettingValueDb>? = null,
)
