/*
 * Wraps a list of consent settings under the settings key.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Silences a static-analysis warning about literal numbers.
 */
@Suppress("MagicNumber")

data class UpdateMarketingConsentsRequest(
    @SerializedName("settings")
    private val settings: ArrayList<UpdateMarketingConsentsSettingsRequest>,
)
