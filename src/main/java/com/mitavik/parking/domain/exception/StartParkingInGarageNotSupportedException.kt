package com.mitavik.parking.domain.exception

/**
 * Exception that will be delivered when it is not possible to start a parking in a garage.
 */
class StartParkingInGarageNotSupportedException : RuntimeException()
