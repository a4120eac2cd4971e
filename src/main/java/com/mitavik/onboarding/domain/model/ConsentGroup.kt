/*
 * Names consent groups with a display string and a sort order from 0 to 2.
 */
package com.mitavik.onboarding.domain.model

enum class ConsentGroup(val value: String, val order: Int) {
    REMINDER("Reminder", 0),
    INFORMATION("Information", 1),
    OTHER("Other", 2);

    companion object
}
