/*
 * Error details: an optional message and an optional list of error strings.
 */
package com.mitavik.core.domain.exceptions

data class ErrorData(val message: String? = null, val errors: List<String>? = null)
