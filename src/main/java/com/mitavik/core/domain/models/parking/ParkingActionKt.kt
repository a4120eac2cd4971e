/*
 * Time and eligibility helpers for a ParkingAction, all reading its start and stop instants and
 * its zone's park info, with null parts treated as absent or false. getRemainingTime does the core
 * arithmetic, and filterWithRemainingTime uses it to drop actions that have no time to show.
 */
package com.mitavik.core.domain.models.parking

import com.mitavik.core.domain.models.time.TimeCounterType

/**
 * Keeps the original order and drops any action whose getRemainingTime is zero, such as a
 * count-down action past its stop or one that has not started yet.
 */
fun List<ParkingAction>.filterWithRemainingTime(nowUtc: Long): ArrayList<ParkingAction> {
    val filteredList = ArrayList<ParkingAction>()

    this.forEach {
        if (it.getRemainingTime(nowUtc) > 0) {
            filteredList.add(it)
        }
    }

    return filteredList
}

/**
 * For a count-down zone this is the time left until the stop time; otherwise it is
 * the time elapsed since the start (capped at the stop time once that has passed).
 */
fun ParkingAction.getRemainingTime(nowUtc: Long): Long {
    val counterType = this.zone?.parkInfo?.counter
    var remainingTime = 0L
    val stopUtc = this.stopUtc

    // Example: with stop 5000 and now 3000 the result is 2000, and from now 5000 on it stays 0. A
    // null zone or counter takes the else branch.
    if (counterType == TimeCounterType.Down) {
        if (stopUtc != null && stopUtc.time > nowUtc) {
            remainingTime = stopUtc.time - nowUtc
        }
    } else {
        val startUtc = this.startUtc
        val stopUtc = this.stopUtc

        // Example: with start 1000 and stop 5000, now 3000 gives 2000 and now 7000 gives 4000. A
        // start later than now leaves the result at 0.
        if (startUtc != null && startUtc.time <= nowUtc) {
            if (stopUtc != null && stopUtc.time <= nowUtc) {
                remainingTime = stopUtc.time - startUtc.time
            } else {
                remainingTime = nowUtc - startUtc.time
            }
        }
    }

    return remainingTime
}

fun ParkingAction.isCoveredAt(
    startMillis: Long,
    durationMillis: Long
): Boolean {
    val canExtend = this.canExtend ?: false
    val canMoveStopTime = this.zone?.parkInfo?.canMoveStopTime ?: false
    val isNotUpCounter = this.zone?.parkInfo?.isNotUpCounter ?: false
    val maxStopDate = this.zone?.parkInfo?.maxStopTimeUtc

    // Example: start 1000 with duration 500 against a max stop of 1500 is covered, but duration
    // 501 is not. A null max stop is never covered.
    return (canExtend || (canMoveStopTime && isNotUpCounter))
            && maxStopDate != null
            && (startMillis + durationMillis) <= maxStopDate.time
}

fun ParkingAction.isDayCardParking(): Boolean {
    return this.zone?.parkingFlowType == ParkingFlowType.DayWeekMonthCard
            || (this.zone?.parkingFlowType == ParkingFlowType.BuyTime && this.zone?.zoneType == ZoneType.DayCard)
}
