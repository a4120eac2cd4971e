/*
 * Two user property values whose labels list three overlay button captions.
 */
package com.mitavik.core.domain.models.parking

enum class MapOverlayButtonTextOptionUserProperties(val label: String) {
    OPTION_A_USER_PROPERTY("Chance / Costs / Clear"),
    OPTION_B_USER_PROPERTY("Find & Park / Tariff Area / Only map");
}
