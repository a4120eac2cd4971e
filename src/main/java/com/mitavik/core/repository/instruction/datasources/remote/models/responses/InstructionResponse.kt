/*
 * Gson model for one instruction, with each field nullable.
 */
package com.mitavik.core.repository.instruction.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The raw type string is interpreted later by InstructionType.fromType.
 */
data class InstructionResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null,
)
