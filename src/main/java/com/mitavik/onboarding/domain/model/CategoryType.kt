/*
 * Lists category kinds, each paired with a string value equal to its name.
 */
package com.mitavik.onboarding.domain.model

enum class CategoryType(val value: String) {
    General("General"),
    Extras("Extras"),
    Trial("Trial");

    companion object
}
