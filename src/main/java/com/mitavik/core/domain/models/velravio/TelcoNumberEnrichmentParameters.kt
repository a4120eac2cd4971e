/*
 * Groups an operator and a cmid string into one value.
 */
package com.mitavik.core.domain.models.velravio

data class TelcoNumberEnrichmentParameters(
    val operator: String,
    val cmid: String
)
