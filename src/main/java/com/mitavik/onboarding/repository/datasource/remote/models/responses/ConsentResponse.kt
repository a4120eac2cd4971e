/*
 * Gson model for one consent entry in a remote response; every field but options is nullable with
 * a null default, so readers decide what a missing value means.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * options has no default, so a Kotlin caller must always pass it; recordDate is private and cannot
 * be read from outside.
 */
data class ConsentResponse(
    @SerializedName("recordDate")
    private val recordDate: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("typeName")
    val typeName: String? = null,
    @SerializedName("group")
    val group: String? = null,
    @SerializedName("groupName")
    val groupName: String? = null,
    @SerializedName("subType")
    val subType: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("options")
    val options: List<String>,
    @SerializedName("accepted")
    val accepted: Boolean? = null,
    @SerializedName("required")
    val required: Boolean? = null,
    @SerializedName("messageContent")
    val messageContent: String? = null
)
