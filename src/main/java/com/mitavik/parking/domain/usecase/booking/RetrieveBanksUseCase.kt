/*
 * Fetches the banks offered for booking payment and passes the repository's Resource result
 * through without mapping or filtering.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.repository.BookingRepository

class RetrieveBanksUseCase(
    private val bookingRepository: BookingRepository
) {

    fun retrieveBanks(): Resource<List<Bank>> {
        return bookingRepository.getBookingPaymentBanks()
    }
}
