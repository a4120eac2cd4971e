/*
 * Fetches consents from the onboarding repository and, on success, narrows them to consents that
 * are outside the OTHER group, still unanswered and without a sub type. Each kept consent then
 * gets a default answer. Any other resource state is returned untouched.
 */
package com.mitavik.onboarding.domain.usecase.preference

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.onboarding.domain.model.ConsentGroup
import com.mitavik.onboarding.domain.model.ConsentOptionsFlags
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetUserConsentUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun getConsents(): Resource<List<UserConsent>> {
        val resource: Resource<List<UserConsent>> = onBoardingRepository.getTalveBex()
        // A non-success resource skips all filtering and is passed back unchanged at the end.
        if (resource.state == ResourceStatus.SUCCESS) {
            var consentsList = resource.value
            // Only consents outside the OTHER group without an answer or sub type yet
            consentsList = consentsList?.filter {
                it.group != ConsentGroup.OTHER && it.accepted == null && it.subType == null
            }
            // Unanswered consents default to their preselected flag
            consentsList?.forEach {
                // The filter kept only items whose accepted is null, so every remaining item takes
                // the preselected flag: options containing the ISPRESELECTED value give true,
                // anything else gives false.
                it.accepted =
                    it.accepted ?: it.options.contains(ConsentOptionsFlags.ISPRESELECTED.value)
            }
            // A fresh SUCCESS resource wraps the filtered list; if the repository value was null,
            // the value stays null.
            return Resource(ResourceStatus.SUCCESS, consentsList)
        }
        return resource
    }
}
