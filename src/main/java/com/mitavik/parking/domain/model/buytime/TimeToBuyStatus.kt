/*
 * The time to buy is either not yet known or available.
 */
package com.mitavik.parking.domain.model.buytime

sealed class TimeToBuyStatus {
    object Unknown : TimeToBuyStatus()

    data class Available(val timeToBuy: TimeToBuy) : TimeToBuyStatus()
}
