/*
 * Enumerates two picker modes; the empty companion object lets companion extensions be declared
 * for the type.
 */
package com.mitavik.core.domain.models.general.preferences

enum class DateTimePickerMode {
    DateTime,
    Duration;

    companion object
}
