package com.mitavik.parking.domain.usecase.map

import com.mitavik.parking.domain.model.map.MapInteractionStats
import com.mitavik.parking.domain.repository.MapInteractionRepository

/**
 * Reads the three interaction counts from the repository in separate calls and combines them into one
 * stats object.
 */
class GetMapInteractionStatsUseCase(
  private val mapInteractionRepository: MapInteractionRepository
) {

  /**
   * Collects map [MapInteractionStats] from all map interactions
   *
   * @return [MapInteractionStats]
   */
  fun collectMapInteractionStats(): MapInteractionStats {
    return MapInteractionStats(
      zoomInActionCount = mapInteractionRepository.zoomInActionCount,
      zoomOutActionCount = mapInteractionRepository.zoomOutActionCount,
      dragActionCount = mapInteractionRepository.dragActionCount,
    )
  }
}
