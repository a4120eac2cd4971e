/*
 * Door kinds, each with a display label equal to its constant name.
 */
package com.mitavik.core.domain.models.parking

enum class GarageDoorType(val label: String) {
    Undefined("Undefined"), Entry("Entry"), Exit("Exit"), Human("Human");
    companion object
}
