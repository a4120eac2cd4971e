package com.mitavik.core.presentation.models.analytics

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException

data class AnalyticsError(
    val errorCode: String?,
    val errorMessage: String,
) {

    companion object {
        /**
         * Create analytics error from resource. The error code is only taken from API errors,
         * so it can be null; the message falls back to an empty string.
         */
        fun fromResource(resource: Resource<*>): AnalyticsError {
            // The safe cast gives a null code both when the error is not an API error and when
            // there is no error at all.
            val errorCode = (resource.error as? CoreResourceException.ApiError)?.errorCode
            val errorMessage = resource.error?.message ?: ""
            return AnalyticsError(errorCode, errorMessage)
        }
    }

    /**
     * Prints both fields as they are, so a null code shows as "null".
     */
    override fun toString(): String {
        return "AnalyticsError(errorCode=$errorCode, errorMessage=$errorMessage)"
    }
}
