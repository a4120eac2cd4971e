/*
 * Holds one point of interest ready for display, together with the property keys and category
 * names that the mapping extension reads from a point's property map. Each instance receives a
 * random UUID when it is built. Equality, hashing and toString all include that UUID, so two
 * instances built from identical values are never equal.
 */
package com.mitavik.parking.ui.model.booking.search

import java.util.UUID

class PointOfInterestUiModel(
    val name: String,
    val description: String,
    val iconResourceId: Int
) {
    /**
     * Generated once per instance and never passed in, so rebuilding a point from the same data
     * always gives a different reference.
     */
    val reference: UUID = UUID.randomUUID()

    object PropertySource {
        const val KEY = "source"
        const val VALUE_MAPBOX = "Mapbox"
    }

    object PropertyZoneCode {
        const val KEY = "zoneCode"
    }

    enum class PropertyCategory(val categoryName: String) {
        DEFAULT("Default"),
        ON_STREET("OnStreet"),
        OFF_STREET("OffStreet"),
        DAY_WEEK_MONTH_CARD("DayWeekMonthCard"),
        ART("Art"),
        AIRPORT("Airport"),
        EDUCATION("Education"),
        FOOD("Food"),
        GOVERNMENT_BUILDING("GovernmentBuilding"),
        HEALTH("Health"),
        TRANSPORT("Transport"),
        NATURE("Nature"),
        PURCHASE("Purchase"),
        SERVICE("Service"),
        SPORT("Sport"),
        TOURISM("Tourism"),
        VEHICLE("Vehicle");

        companion object {
            private const val KEY = "category"

            // finds the category named by the category property, if any
            fun fromProperties(properties: Map<String, String>?): PropertyCategory? {
                val category = properties?.get(KEY)
                // The match is exact and case-sensitive. A null map, a missing key or an unknown
                // string all return null; for example "OnStreet" gives ON_STREET, but "onstreet"
                // gives null.
                return values().firstOrNull { it.categoryName == category }
            }
        }
    }

    /**
     * Reference is compared first, so objects with different UUIDs are unequal even when name,
     * description and icon match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointOfInterestUiModel) return false

        if (reference != other.reference) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (iconResourceId != other.iconResourceId) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, so equal objects always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = reference.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + iconResourceId
        return result
    }

    override fun toString(): String {
        return "PointOfInterestUiModel(reference=$reference, name=$name, description=$description, iconResourceId=$iconResourceId)"
    }
}
