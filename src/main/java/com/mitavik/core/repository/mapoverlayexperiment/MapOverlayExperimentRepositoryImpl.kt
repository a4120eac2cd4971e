/*
 * Chooses which map overlay button text variant to show. NL or BE users with English, Dutch or
 * Flemish as their language get the variant named by a remote config string. Everyone else, and
 * any unmatched value, gets OPTION_B.
 */
package com.mitavik.core.repository.mapoverlayexperiment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.models.parking.MapOverlayButtonTextsOption
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository

class MapOverlayExperimentRepositoryImpl : MapOverlayExperimentRepository {
    override fun getOverlayButtonTexts(
        countryConfiguration: CountryConfiguration,
        language: String
    ): MapOverlayButtonTextsOption {
        // Both the country and the language must match; for example NL with English qualifies,
        // while NL with French falls straight to OPTION_B.
        if ((countryConfiguration == CountryConfiguration.NL || countryConfiguration == CountryConfiguration.BE) &&
            (
                language == Language.ENGLISH.iso639LanguageCode ||
                    language == Language.DUTCH.iso639LanguageCode ||
                    language == Language.FLEMISH.iso639LanguageCode
                )
        ) {
            // Reads the cached remote config value, so the result depends on whatever values were
            // last fetched and activated.
            val variant =
                FirebaseRemoteConfig.getInstance().getString("parking_map_overlay_text_variant")
            // Chooses the first option whose remoteConfigVariant equals the string, so an empty or
            // unknown value yields OPTION_B.
            return MapOverlayButtonTextsOption.values()
                .find { value -> value.remoteConfigVariant == variant }
                ?: MapOverlayButtonTextsOption.OPTION_B
        }
        return MapOverlayButtonTextsOption.OPTION_B
    }
}
