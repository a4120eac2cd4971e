/*
 * Each option ties a one-letter remote config variant to three string resource ids, for the
 * find-and-park, tariff and none overlay buttons, and to the user property entry with the same
 * letter. The button texts are picked by option instead of being hard-coded.
 */
package com.mitavik.core.domain.models.parking

import androidx.annotation.StringRes
import com.mitavik.core.R

/** Combines the remote config variant and the translated strings. */
enum class MapOverlayButtonTextsOption(
    val remoteConfigVariant: String,
    @StringRes val findAndParkTextResourceId: Int,
    @StringRes val tariffTextResourceId: Int,
    @StringRes val noneTextResourceId: Int,
    val userPropertyValue: MapOverlayButtonTextOptionUserProperties
) {
    /**
     * Variant A uses the string resources ending in _option_a.
     */
    OPTION_A(
        remoteConfigVariant = "A",
        findAndParkTextResourceId = R.string.parking_map_settings_overlay_predictions_label_option_a,
        tariffTextResourceId = R.string.parking_map_settings_overlay_kml_label_option_a,
        noneTextResourceId = R.string.parking_map_settings_overlay_none_label_option_a,
        userPropertyValue = MapOverlayButtonTextOptionUserProperties.OPTION_A_USER_PROPERTY
    ),
    /**
     * Variant B uses the unsuffixed resources; in both, find-and-park reads the predictions
     * strings and tariff reads the kml strings.
     */
    OPTION_B(
        remoteConfigVariant = "B",
        findAndParkTextResourceId = R.string.parking_map_settings_overlay_predictions_label,
        tariffTextResourceId = R.string.parking_map_settings_overlay_kml_label,
        noneTextResourceId = R.string.parking_map_settings_overlay_none_label,
        userPropertyValue = MapOverlayButtonTextOptionUserProperties.OPTION_B_USER_PROPERTY
    );

    companion object
}
