/*
 * Holds one normalized API error; errors may be null, empty or a list taken from the body.
 */
package com.mitavik.core.network

internal data class PhonixxError(
    val errorMessage: String,
    val errorCode: String,
    val errors: List<String>?
)
