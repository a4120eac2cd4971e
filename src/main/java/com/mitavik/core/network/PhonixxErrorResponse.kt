/*
 * Gson target for an error body with top-level pmErrorCode and pmErrorMessage fields; a missing
 * field stays null.
 */
package com.mitavik.core.network

import com.google.gson.annotations.SerializedName

internal data class PhonixxErrorResponse(
    @SerializedName("pmErrorCode") val pmErrorCode: String? = null,
    @SerializedName("pmErrorMessage") val pmErrorMessage: String? = null
)
