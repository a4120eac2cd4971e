package com.mitavik.onboarding.repository.datasource.local

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.model.whatsnew.Content
import com.mitavik.onboarding.domain.model.whatsnew.CorrectBrandCondition
import com.mitavik.onboarding.domain.model.whatsnew.CorrectCountryCondition
import com.mitavik.onboarding.domain.model.whatsnew.FeatureEnabledCondition
import java.util.UUID

internal object ContentStaticDataSource {

    /**
     * Keyed by each entry's own id, so a lookup by UUID returns the Content whose id equals the
     * key. mapOf keeps only the last value for a repeated key, so two entries sharing a UUID would
     * silently collapse into one. All four entries require the MITAVIK brand and the NL
     * country. The notifications and second LPR entries use the same ENABLE_WHATS_NEW_LPR feature
     * flag as the first.
     */
    val contents: Map<UUID, Content> = mapOf(
        Content.getMitavikNlLpr1() to Content(
            id = Content.getMitavikNlLpr1(),
            conditions = listOf(
                CorrectBrandCondition(brands = listOf(Brand.MITAVIK)),
                CorrectCountryCondition(countries = listOf(CountryConfiguration.NL)),
                FeatureEnabledCondition(feature = Feature.ENABLE_WHATS_NEW_LPR)
            )
        ),

        Content.getMitavikNlNotifications() to Content(
            id = Content.getMitavikNlNotifications(),
            conditions = listOf(
                CorrectBrandCondition(brands = listOf(Brand.MITAVIK)),
                CorrectCountryCondition(countries = listOf(CountryConfiguration.NL)),
                FeatureEnabledCondition(Feature.ENABLE_WHATS_NEW_LPR)
            )
        ),

        Content.getMitavikNlLpr2() to Content(
            id = Content.getMitavikNlLpr2(),
            conditions = listOf(
                CorrectBrandCondition(brands = listOf(Brand.MITAVIK)),
                CorrectCountryCondition(countries = listOf(CountryConfiguration.NL)),
                FeatureEnabledCondition(Feature.ENABLE_WHATS_NEW_LPR)
            )
        ),

        Content.getMitavikNlSchipolLaunch() to Content(
            id = Content.getMitavikNlSchipolLaunch(),
            conditions = listOf(
                CorrectBrandCondition(brands = listOf(Brand.MITAVIK)),
                CorrectCountryCondition(countries = listOf(CountryConfiguration.NL)),
                FeatureEnabledCondition(Feature.ENABLE_SCHIPOL_WHATSNEW)
            )
        )
    )
}
