/*
 * A section is either a titled category of item rows or a single labeled info line with its own
 * visibility; sealing the class makes a when over both cases exhaustive.
 */
package com.mitavik.parking.ui.model

internal sealed class OpeningHourSectionUiModel {
    internal data class OpeningHourCategoryUiModel(
        val title: OpeningHourTitleUiModel,
        val items: List<OpeningHourCategoryItemUiModel>
    ) : OpeningHourSectionUiModel() {

        companion object
    }

    internal class OpeningHourInfoLineUiModel(
        val label: String,
        val visibility: OpeningHourItemVisibility
    ) : OpeningHourSectionUiModel()
}
