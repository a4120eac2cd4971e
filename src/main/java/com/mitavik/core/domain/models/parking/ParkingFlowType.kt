/*
 * Lists the parking flow kinds, each with a label equal to its constant name, and adds lookup by
 * label and a check for supported flows.
 */
package com.mitavik.core.domain.models.parking

enum class ParkingFlowType(val label: String) {
    Undefined("Undefined"),
    BuyTime("BuyTime"),
    BuyTimeWithStop("BuyTimeWithStop"),
    StartStop("StartStop"),
    StartStopMovableStop("StartStopMovableStop"),
    DayWeekMonthCard("DayWeekMonthCard"),
    OffStreetUsingTicket("OffStreetUsingTicket"),
    OffStreetCombined("OffStreetCombined");

    companion object {
        /**
         * A linear scan over all constants. A null, unknown or differently cased label gives
         * Undefined, so "BuyTime" maps to BuyTime but "buytime" maps to Undefined.
         */
        fun fromLabel(label: String?): ParkingFlowType {
            values().forEach {
                if (it.label == label) {
                    return it
                }
            }
            return Undefined
        }
    }

    /**
     * Every constant except Undefined returns true.
     */
    fun isSupported(): Boolean {
        return when (this) {
            StartStop,
            StartStopMovableStop,
            OffStreetUsingTicket,
            DayWeekMonthCard,
            BuyTime,
            BuyTimeWithStop,
            OffStreetCombined -> true

            else -> false
        }
    }
}
