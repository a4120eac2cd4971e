/*
 * Gives each POI provider a label; fromLabel maps a label back to a provider.
 */
package com.mitavik.core.domain.models.service

enum class PoiProvider(val label: String) {
    Inventory("Inventory"),
    Geocoder("Geocoder"),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive; null or unknown input falls back to Inventory,
         * e.g. "geocoder" yields Inventory.
         */
        fun fromLabel(searchTypeTitle: String?): PoiProvider {
            return entries.firstOrNull { it.label == searchTypeTitle } ?: Inventory
        }
    }
}
