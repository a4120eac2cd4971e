/*
 * Searches points of interest for a text query through the repository, always passing null as the
 * second search spec.
 */
package com.mitavik.parking.domain.usecase.search

import com.mitavik.core.domain.models.service.FindPoisSpecs
import com.mitavik.core.domain.repository.PointOfInterestRepository

class FindPointsOfInterestUseCase(private val repository: PointOfInterestRepository) {
    fun findPointsOfInterest(query: String) = repository.findPois(FindPoisSpecs(query, null))
}
