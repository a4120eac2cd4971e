/*
 * A runtime exception that holds an optional reason privately. The no-argument constructor leaves
 * that reason null.
 */
package com.mitavik.parking.domain.exception

class BuyTimeParkingNotAllowedException(private val notAllowedReason: String?) :
    RuntimeException() {
    constructor() : this(null)
}
