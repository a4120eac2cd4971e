/*
 * The message comes from errorData, and exception becomes the standard cause.
 */
package com.mitavik.core.domain.exceptions

abstract class ResourceException(val errorData: ErrorData? = null, val exception: Exception? = null) : Exception(errorData?.message, exception)
