/*
 * Counter direction enum; toString returns the label, matching the constant name.
 */
package com.mitavik.core.domain.models.time

enum class TimeCounterType(val label: String) {
    Up("Up"),
    Down("Down"),
    ;

    override fun toString(): String {
        return label
    }

    companion object
}
