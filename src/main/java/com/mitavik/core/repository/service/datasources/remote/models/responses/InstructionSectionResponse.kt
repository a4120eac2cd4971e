/*
 * Gson model for one titled instruction section; the JSON key "text" fills content.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class InstructionSectionResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val content: String,
)
