/*
 * Pairs a service with a non-null integer distance for an off-street recommendation.
 */
package com.mitavik.core.domain.models.service

data class RecommendedOffStreetService(
    val distance: Int,
    val service: Service,
)
