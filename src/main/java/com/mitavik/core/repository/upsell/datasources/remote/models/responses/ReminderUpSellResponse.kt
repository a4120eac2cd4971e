package com.mitavik.core.repository.upsell.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.upsell.ReminderUpSell

/**
 * Data class, so equals, hashCode and toString include all eight fields, private ones too. Every
 * field defaults to null when its key is missing.
 */
data class ReminderUpSellResponse(
    // The ID of the reminder.
    @SerializedName("optionId")
    private val optionId: Int? = null,

    // The title of the reminder.
    @SerializedName("title")
    internal val title: String? = null,

    // The default title of the reminder.
    @SerializedName("titleDefault")
    private val titleDefault: String? = null,

    // The subtitle of the reminder.
    @SerializedName("subTitle")
    private val subTitle: String? = null,

    // The default value of the reminder.
    @SerializedName("defaultValue")
    private val defaultValue: Int? = null,

    // The setting type of the reminder.
    @SerializedName("settingTypeId")
    private val settingTypeId: Int? = null,

    // The text template of the reminder.
    @SerializedName("textTemplate")
    private val textTemplate: String? = null,

    // The Amplitude name of the reminder.
    @SerializedName("amplitudeName")
    private val amplitudeName: String? = null
) {
    fun getAmplitudeName() = amplitudeName

    /**
     * Nullable Int, so a missing value maps to null rather than 0.
     */
    fun getDefaultValue() = defaultValue

    fun getOptionId() = optionId

    /**
     * Nullable Int, so a missing value maps to null rather than 0.
     */
    fun getSettingTypeId() = settingTypeId

    fun getSubTitle() = subTitle

    /**
     * Passed through as received. No placeholder substitution happens here.
     */
    fun getTextTemplate() = textTemplate

    fun getTitle() = title

    fun getTitleDefault() = titleDefault
}

// Maps the response to its domain model.
fun ReminderUpSellResponse.toReminderUpSell(): ReminderUpSell =
    ReminderUpSell(
        optionId = getOptionId() ?: 0,
        title = getTitle().orEmpty(),
        titleDefault = getTitleDefault().orEmpty(),
        subTitle = getSubTitle().orEmpty(),
        defaultValue = getDefaultValue() ?: 0,
        settingTypeId = getSettingTypeId() ?: 0,
        textTemplate = getTextTemplate().orEmpty(),
        amplitudeName = getAmplitudeName().orEmpty()
    )
