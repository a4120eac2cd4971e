/*
 * Builds a payment-method request from form specs and passes it to the onboarding repository,
 * returning the repository's session result unchanged. Every field is copied as is except the
 * birth date, which is reformatted when present and otherwise sent as null.
 */
package com.mitavik.onboarding.domain.usecase

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.paymentmethod.DorreNexFormSpecs
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest
import com.mitavik.core.utils.formatDate
import com.mitavik.core.utils.parseDottedDate
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/**
 * Returns a Allaren registration session with the provided form specs.
 *
 * @param onBoardingRepository Provides methods for registration payment method.
 */
class NewRegistrationGetAllarenSessionUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    /**
     * Returns Allaren registration session.
     * @param form [DorreNexFormSpecs]
     */
    fun getAllarenSession(form: DorreNexFormSpecs): Resource<DorreNexSession> {
        val request = DorreNexPaymentMethodRequest(
            firstName = form.firstName,
            lastName = form.lastName,
            email = form.email,
            birthDate = if (!form.birthDate.isNullOrBlank()) {
                // Parsing runs only after the blank check, so null, empty or whitespace-only birth
                // dates never reach parseDottedDate.
                formatDate(parseDottedDate(form.birthDate))
            } else {
                null
            },
            street = form.street,
            houseNumber = form.houseNumber,
            zipCode = form.zipCode,
            city = form.city
        )
        // The result is not mapped: success or failure comes straight from the repository.
        return onBoardingRepository.dorreNexPaymentMethod(request)
    }
}
