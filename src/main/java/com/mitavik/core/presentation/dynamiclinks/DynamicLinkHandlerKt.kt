package com.mitavik.core.presentation.dynamiclinks

import android.net.Uri
import androidx.annotation.VisibleForTesting

/**
 * Extract a map of `key=value` pairs from the query parameters of [this] URI.
 * Returns null if the URI has no query parameters.
 */
@VisibleForTesting
fun Uri.parseQueryParameters(): Map<String, String?>? {
    val queryParameterNames = queryParameterNames
    if (queryParameterNames.isEmpty()) {
        return null
    }
    // A name repeated in the query maps only to its first value.
    return queryParameterNames.associateWith(::getQueryParameter)
}
