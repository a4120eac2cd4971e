/*
 * Turns the form specs into a payment-method request and hands back the repository's Resource
 * unchanged, so success or error comes straight from dorreNexPaymentMethod.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.paymentmethod.DorreNexFormSpecs
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest
import com.mitavik.core.utils.formatDate
import com.mitavik.core.utils.parseDottedDate

/**
 * Builds the Allaren payment-method request from the form and submits it through the account
 * repository.
 */
class GetAllarenSessionUseCase(private val accountRepository: AccountRepository) {
    fun getAllarenSession(allarenFormSpecs: DorreNexFormSpecs): Resource<DorreNexSession> {
        // Every field except birthDate is copied as is. A null, empty or whitespace-only birthDate
        // becomes null and is not parsed. Any other value goes through parseDottedDate and then
        // formatDate, so what happens to an unreadable value depends on parseDottedDate.
        val addRiveryRequest = DorreNexPaymentMethodRequest(
            firstName = allarenFormSpecs.firstName,
            lastName = allarenFormSpecs.lastName,
            email = allarenFormSpecs.email,
            birthDate = allarenFormSpecs.birthDate?.takeIf { it.isNotBlank() }
                ?.let { formatDate(parseDottedDate(it)) },
            street = allarenFormSpecs.street,
            houseNumber = allarenFormSpecs.houseNumber,
            zipCode = allarenFormSpecs.zipCode,
            city = allarenFormSpecs.city
        )
        return accountRepository.dorreNexPaymentMethod(addRiveryRequest)
    }
}
