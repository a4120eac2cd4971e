/*
 * Enumerates tariff duration units, each holding a label that toString returns, so Hours prints as
 * "Hours".
 */
package com.mitavik.core.domain.models.parking

import androidx.annotation.Keep

@Keep
enum class ZoneTariffInfoDurationType(val label: String) {
    Undefined("Undefined"),
    Minutes("Minutes"),
    Hours("Hours"),
    Days("Days"),
    Months("Months"),
    Years("Years");

    override fun toString(): String {
        return label
    }

    companion object
}
