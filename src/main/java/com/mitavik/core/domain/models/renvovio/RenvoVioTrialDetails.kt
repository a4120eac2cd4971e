/*
 * Wraps one nullable trial end date, already formatted as text.
 */
package com.mitavik.core.domain.models.renvovio

data class RenvoVioTrialDetails(
    val formattedTrialEndDate: String?
)
