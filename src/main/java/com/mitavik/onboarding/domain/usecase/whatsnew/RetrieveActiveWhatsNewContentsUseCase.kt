/*
 * Loads the current account's What's new contents from the content repository and keeps only those
 * whose every activation condition holds for the current brand, default country, feature flags and
 * LPR reminder state. A missing account yields an unauthorized error instead of a list.
 */
package com.mitavik.onboarding.domain.usecase.whatsnew

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.model.whatsnew.CorrectBrandCondition
import com.mitavik.onboarding.domain.model.whatsnew.CorrectCountryCondition
import com.mitavik.onboarding.domain.model.whatsnew.Content
import com.mitavik.onboarding.domain.model.whatsnew.EnableLprRemindersCondition
import com.mitavik.onboarding.domain.model.whatsnew.FeatureEnabledCondition
import com.mitavik.onboarding.domain.repository.ContentRepository
import com.mitavik.onboarding.domain.usecase.reminder.CheckIfLprRemindersShouldBeEnabledUseCase

/**
 * This use case gets all active What's new contents
 */
public class RetrieveActiveWhatsNewContentsUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val contentRepository: ContentRepository,
    private val checkIfLprRemindersShouldBeEnabledUseCase: CheckIfLprRemindersShouldBeEnabledUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    fun retrieveActiveContents(): Resource<List<Content>> {
        // Without a current account it returns early with an UnauthorizedError, so the content
        // repository is never queried.
        val account = accountRepository.getCurrentAccount()
            ?: return Resource.error(
                CoreResourceException.UnauthorizedError(
                    errorData = ErrorData(
                        message = "Active account should not be null"
                    )
                )
            )

        var contents: List<Content> = contentRepository.getContents(account = account)

        contents = contents.filter {
            // all is true for an empty condition list, so a content with no conditions is always
            // kept; it also stops at the first failing condition, so later checks for that content
            // are not called.
            it.activationConditions.all {
                // Any condition type not matched below falls to else and excludes the content; for
                // example a matching CorrectBrandCondition plus an unlisted condition type gives
                // false.
                when (it) {
                    is CorrectBrandCondition -> {
                        // Brand and country are read from the configuration repository for each
                        // condition, not once per call.
                        it.supportedBrands.contains(configurationRepository.getBrand())
                    }

                    is CorrectCountryCondition -> {
                        it.supportedCountries.contains(configurationRepository.getDefaultCountry())
                    }

                    is FeatureEnabledCondition -> {
                        isFeatureEnableUseCase.isFeatureEnabled(feature = it.feature)
                    }

                    is EnableLprRemindersCondition -> {
                        checkIfLprRemindersShouldBeEnabledUseCase.shouldLprRemindersBeEnabled()
                    }

                    else -> false
                }
            }
        }

        return Resource.success(contents)
    }
}
