/*
 * A ResourceException with no error data or cause, so its message is null.
 */
package com.mitavik.core.domain.exceptions.velravio

import com.mitavik.core.domain.exceptions.ResourceException

class TelcoRedirectionException : ResourceException()
