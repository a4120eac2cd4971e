package com.mitavik.core.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * DTO object to facilitate deserialization for [ResponseStatusErrorBody].
 *
 * @property errorCode The error code returned by the backend.
 * @property message The displayable error message embedded in the response body.
 * @property errors The list of errors returned from the backend wherein one exists.
 */
@Keep
internal data class ResponseStatus(
    /**
     * The error code returned by the backend.
     */
    @SerializedName("errorCode") val errorCode: String? = null,

    /**
     * The displayable error message embedded in the response body.
     */
    @SerializedName("message") val message: String? = null,

    /**
     * The list of errors returned from the backend wherein one exists.
     */
    @SerializedName("errors") val errors: List<String>? = null,
)
