/*
 * Keeps a NetworkRepository as its only member and declares no methods.
 */
package com.mitavik.core.domain.usecases.connection

import com.mitavik.core.domain.repository.NetworkRepository

class ObserveConnectionAvailabilityUseCase(private val repository: NetworkRepository)
