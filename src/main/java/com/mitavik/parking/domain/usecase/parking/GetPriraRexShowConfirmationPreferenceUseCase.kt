package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.repository.ServiceRepository

/**
 * Gets whether PriraRex services show a prompt with more information on how to confirm parkings.
 */
class GetPriraRexShowConfirmationPreferenceUseCase(
    private val serviceRepository: ServiceRepository
)
