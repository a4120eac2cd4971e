/*
 * Holds one info item as Gson reads it from JSON. Each field is nullable and defaults to null, so
 * a key missing from the response leaves its field null. toIdentifyInfoItem converts this model
 * into the domain IdentifyInfoItem.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property allowReads reads the JSON key "allowsReads" through SerializedName, so the Kotlin
 * name can change without affecting the wire format. webUrl is a nested InAppUrlResponse object.
 */
data class InfoItemResponse(
    @Expose
    @SerializedName("lastModifiedUtc")
    val lastModifiedUtc: String? = null,

    @Expose
    @SerializedName(value = "allowsReads")
    val allowReads: Boolean? = null,

    @Expose
    @SerializedName(value = "allowsUpdates")
    val allowsUpdates: Boolean? = null,

    @Expose
    @SerializedName(value = "allowsCreate")
    val allowsCreate: Boolean? = null,

    @Expose
    @SerializedName(value = "allowsDelete")
    val allowsDelete: Boolean? = null,

    @Expose
    @SerializedName(value = "message")
    val message: String? = null,

    @Expose
    @SerializedName(value = "url")
    val url: String? = null,

    @Expose
    @SerializedName(value = "webUrl")
    val webUrl: InAppUrlResponse? = null
)
