/*
 * Wraps failures as a ResourceException, either with error data and a cause or, through the second
 * constructor, with null error data and an optional cause.
 */
package com.mitavik.parking.domain.exception

import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.exceptions.ResourceException

/**
 * An exception specific to Parking use cases.
 */
class ParkingUseCaseException : ResourceException {
    constructor(errorData: ErrorData?, e: Exception?) : super(errorData, e)

    constructor(cause: RuntimeException? = null) : super(null, cause)
}
