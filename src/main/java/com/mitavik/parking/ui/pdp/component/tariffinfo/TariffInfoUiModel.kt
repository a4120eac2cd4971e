/*
 * Holds what the tariff section shows: visibility, the tariffs or null, and the toggle state.
 * equals, hashCode and toString cover all three fields, so two models with equal fields compare
 * equal.
 */
package com.mitavik.parking.ui.pdp.component.tariffinfo

import com.mitavik.core.domain.models.parking.Tariffs

class TariffInfoUiModel(
    val isTariffsVisible: Boolean,
    val tariffs: Tariffs?,
    val collapseState: CollapseState
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TariffInfoUiModel &&
                isTariffsVisible == other.isTariffsVisible &&
                tariffs == other.tariffs &&
                collapseState == other.collapseState
    }

    override fun hashCode(): Int {
        var result = isTariffsVisible.hashCode()
        // Null tariffs hash as 0 through Kotlin's nullable hashCode.
        result = 31 * result + tariffs.hashCode()
        result = 31 * result + collapseState.hashCode()
        return result
    }

    override fun toString(): String {
        return "TariffInfoUiModel(isTariffsVisible=$isTariffsVisible, tariffs=$tariffs, collapseState=$collapseState)"
    }
}
