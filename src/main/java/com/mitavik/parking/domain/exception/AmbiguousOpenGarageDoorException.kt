package com.mitavik.parking.domain.exception

/**
 * Exception that will be delivered when a pdp doesn't contain enough information to determine
 * which garage door to open.
 */
class AmbiguousOpenGarageDoorException : RuntimeException()
