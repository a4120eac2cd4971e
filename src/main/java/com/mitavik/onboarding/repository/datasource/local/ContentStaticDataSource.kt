package com.mitavik.onboarding.repository.datasource.local

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.model.whatsnew.Content
import com.mitavik.onboarding.domain.model.whatsnew.CorrectBrandCondition
import com.mitavik.onboarding.domain.model.whatsnew.CorrectCountryCondition
import com.mitavik.onboarding.domain.model.whatsnew.FeatureEnabledCondition
import java.util.UUID

class ContentStaticDataSource {

    /**
     * Keyed by each entry's own id, so a lookup by UUID returns the Content whose id equals the
     * key. mapOf keeps only the last value for a repeated key, so two entries sharing a UUID would
     * silently collapse into one. All four entries require the MITAVIK brand and the NL
     * country. The notifications and second LPR entries use the same ENABLE_WHATS_NEW_LPR feature
     * flag as the first.
     */
    val contents: Map<UUID, Content> = mapOf(
        Content.MITAVIK_NL_LPR_1 to Content(
            id = Content.MITAVIK_NL_LPR_1,
            activationConditions = listOf(
                CorrectBrandCondition(supportedBrands = listOf(Brand.MITAVIK)),
                CorrectCountryCondition(supportedCountries = listOf(CountryConfiguration.NL)),
                FeatureEnabledCondition(feature = Feature.ENABLE_WHATS_NEW_LPR)
            )
        ),

        Content.MITAVIK_NL_NOTIFICATIONS to Content(
            id = Content.MITAVIK_NL_NOTIFICATIONS,
            activationConditions = listOf(
                CorrectBrandCondition(supportedBrands = listOf(Brand.MITAVIK)),
                CorrectCountryCondition(supportedCountries = listOf(CountryConfiguration.NL)),
                FeatureEnabledCondition(Feature.ENABLE_WHATS_NEW_LPR)
            )
        ),

        Content.MITAVIK_NL_LPR_2 to Content(
            id = Content.MITAVIK_NL_LPR_2,
            activationConditions = listOf(
                CorrectBrandCondition(supportedBrands = listOf(Brand.MITAVIK)),
                CorrectCountryCondition(supportedCountries = listOf(CountryConfiguration.NL)),
                FeatureEnabledCondition(Feature.ENABLE_WHATS_NEW_LPR)
            )
        ),

        Content.MITAVIK_NL_SCHIPOL_LAUNCH to Content(
            id = Content.MITAVIK_NL_SCHIPOL_LAUNCH,
            activationConditions = listOf(
                CorrectBrandCondition(supportedBrands = listOf(Brand.MITAVIK)),
                CorrectCountryCondition(supportedCountries = listOf(CountryConfiguration.NL)),
                FeatureEnabledCondition(Feature.ENABLE_SCHIPOL_WHATSNEW)
            )
        )
    )
}
