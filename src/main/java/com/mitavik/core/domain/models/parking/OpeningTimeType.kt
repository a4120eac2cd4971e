/*
 * Kinds of opening times; each label matches its constant name exactly.
 */
package com.mitavik.core.domain.models.parking

enum class OpeningTimeType(val label: String) {
    General(label = "General"), DriveIn(label = "DriveIn"), DriveOut(label = "DriveOut"), PedestrianAccess(
        label = "PedestrianAccess"
    );

    companion object
}
