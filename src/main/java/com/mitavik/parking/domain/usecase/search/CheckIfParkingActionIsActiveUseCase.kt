/*
 * Keeps a ParkingActionRepository, given at construction, as its only state.
 */
package com.mitavik.parking.domain.usecase.search

import com.mitavik.core.domain.repository.ParkingActionRepository

class CheckIfParkingActionIsActiveUseCase(
    private val parkingActionRepository: ParkingActionRepository
)
