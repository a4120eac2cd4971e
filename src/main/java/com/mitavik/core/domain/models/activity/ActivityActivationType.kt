/*
 * Two activation kinds, each paired with a label string, such as "Token" for TOKEN.
 */
package com.mitavik.core.domain.models.activity

enum class ActivityActivationType(val label: String) {
    LICENSE_PLATE(label = "LicensePlate"),
    TOKEN(label = "Token"),
    ;

    companion object
}
