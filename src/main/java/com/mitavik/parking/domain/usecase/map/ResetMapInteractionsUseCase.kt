/*
 * Forwards a reset request to the map interaction repository, taking no arguments and returning
 * nothing.
 */
package com.mitavik.parking.domain.usecase.map

import com.mitavik.parking.domain.repository.MapInteractionRepository

class ResetMapInteractionsUseCase(
  private val mapInteractionRepository: MapInteractionRepository
) {

  /**
   * Removes all cached map interactions
   */
  fun resetMapInteractions() {
    mapInteractionRepository.reset()
  }
}
