/*
 * Exposes the repository's selected service id LiveData as the search term, unchanged and possibly
 * null.
 */
package com.mitavik.parking.domain.usecase.search

import androidx.lifecycle.LiveData

import com.mitavik.core.domain.repository.ServiceRepository

class GetSearchTermLiveDataUseCase(
    private val serviceRepository: ServiceRepository,
) {
    fun getSearchTerm(): LiveData<String?> =
        serviceRepository.getSelectedServiceIdLiveData()
}
