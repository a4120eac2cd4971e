package com.mitavik.core.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Error body of a backend response that carries a [ResponseStatus].
 *
 * @property responseStatus The content of the error body containing error details from the backend.
 */
@Keep
internal data class ResponseStatusErrorBody(
    @SerializedName("responseStatus") val responseStatus: ResponseStatus? = null,
) {

    /**
     * Check if the response contains a valid [responseStatus] object.
     */
    fun isValidResponse(): Boolean = responseStatus != null
}
