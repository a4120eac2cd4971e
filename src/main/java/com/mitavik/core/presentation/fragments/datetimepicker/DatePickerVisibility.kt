package com.mitavik.core.presentation.fragments.datetimepicker

/**
 * Defines when the date picker has to be visible.
 *
 */
sealed class DatePickerVisibility(
    val name: String
) {
    /**
     * These names are the identifiers fromName matches, so renaming one breaks lookups of the old
     * string.
     */
    object Always : DatePickerVisibility("Always")
    object VisibleOnCurrentDateIsNotMaxDate : DatePickerVisibility("VisibleOnCurrentDateIsNotMaxDate")

    companion object {
        /**
         * Creates the [DatePickerVisibility] from a [name] identifier.
         * @param name of type [String] and defines the name identifier.
         * @throws IllegalArgumentException gets thrown if the [name] given does not correspond to
         * any [DatePickerVisibility] type.
         */
        fun fromName(name: String): DatePickerVisibility {
            // Matching is exact and case-sensitive. Any other name, empty included, throws an
            // IllegalArgumentException with no message.
            return when (name) {
                Always.name -> Always
                VisibleOnCurrentDateIsNotMaxDate.name -> VisibleOnCurrentDateIsNotMaxDate
                else -> throw IllegalArgumentException()
            }
        }
    }
}
