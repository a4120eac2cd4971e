/*
 * One labelled opening time string, flagged when it applies right now.
 */
package com.mitavik.core.domain.models.parking

data class OpeningHour(val label: String, val time: String, val currentlyApplicable: Boolean)
