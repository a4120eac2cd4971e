/*
 * Holds a ServiceRepository and declares no methods of its own.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.repository.ServiceRepository

class StorePriraRexShowConfirmationPreferenceUseCase(
    private val serviceRepository: ServiceRepository
)
