/*
 * Fetches consents from the onboarding repository and, on success, keeps every consent outside the
 * OTHER group, including ones already answered or carrying a sub type. It fills only the missing
 * answers and leaves other resource states untouched.
 */
package com.mitavik.onboarding.domain.usecase.preference

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.onboarding.domain.model.ConsentGroup
import com.mitavik.onboarding.domain.model.ConsentOptionsFlags
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/**
 * Get user consents use case for the new registration flow
 */
class NewRegistrationGetUserConsentUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun getConsents(): Resource<List<UserConsent>> {
        val resource: Resource<List<UserConsent>> = onBoardingRepository.getTalveBex()
        if (resource.state == ResourceStatus.SUCCESS) {
            var consentsList = resource.value
            // Unlike the filter in GetUserConsentUseCase, answered items and items with a sub type
            // stay in the list.
            consentsList = consentsList?.filter {
                it.group != ConsentGroup.OTHER
            }
            consentsList?.forEach {
                // Existing answers are kept; a null answer becomes true only if options contain
                // the ISPRESELECTED value. Items are changed in place, so the filtered list shares
                // its objects with the repository result.
                it.accepted =
                    it.accepted ?: it.options.contains(ConsentOptionsFlags.ISPRESELECTED.value)
            }
            return Resource(ResourceStatus.SUCCESS, consentsList)
        }
        // A non-success resource is passed through without change.
        return resource
    }
}
