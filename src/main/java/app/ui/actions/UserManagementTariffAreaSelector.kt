package app.ui.actions

import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMapTariffArea

// Mode 0 reads the second value of a pair, the other modes read a value of a tariff area.
class ValueMapper(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            // Here the second value is a bottom sheet item's icon resource. A non-Int second value
            // makes the cast throw.
            0 -> (value as Pair<*, *>).second as Int?
            1 -> (value as KmlMapTariffArea).name
            2 -> (value as KmlMapTariffArea).tariffAreaId
            else -> (value as KmlMapTariffArea).color
        }
    }
}
