/*
 * Enumerates section kinds with labels; NearBy's label is "Near", not its name.
 */
package com.mitavik.core.domain.models.service

enum class SectionType(val label: String) {
    Undefined("Undefined"),
    NearBy("Near"),
    Favorite("Favorite"),
    Recent("Recent"),
    Spotlight("Spotlight"),
    ;

    companion object
}
