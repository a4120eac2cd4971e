/*
 * A ResourceException with optional ErrorData, whose message becomes the exception message.
 */
package com.mitavik.core.domain.exceptions.velravio

import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.exceptions.ResourceException

class TelcoParkingNotAllowedException(errorData: ErrorData? = null) : ResourceException(errorData)
