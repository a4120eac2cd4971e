/*
 * Holds one tariff area of a KML map (its id, name, color and order) and compares by value.
 */
package com.mitavik.core.domain.models.mapoverlays.kmls

class KmlMapTariffArea(
    internal var tariffAreaId: Long? = null,
    internal var name: String? = null,
    internal var color: String? = null,
    private var order: String? = null
) {
    fun getColor() = color

    fun getOrder() = order

    fun getName() = name

    fun getTariffAreaId() = tariffAreaId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KmlMapTariffArea) return false

        // Order is left out of equality and toString, so two areas that differ only in order
        // compare equal and hash alike.
        if (tariffAreaId != other.tariffAreaId) return false
        if (name != other.name) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0 through Kotlin's nullable hashCode extension.
        var result = tariffAreaId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "KmlMapTariffArea(tariffAreaId=$tariffAreaId, name=$name, color=$color)"
    }
}
