/*
 * Models the rows of an excluded-zone result list as either a header with a resource-based label
 * or a zone with a signage code and a name.
 */
package com.mitavik.account.ui.models.vehicle.excluded

import com.mitavik.core.presentation.utils.LabelText

sealed class ExcludedZoneResultUiModel {

    /**
     * Both subtypes implement onClick and onSelect with empty bodies, so calling either on any row
     * has no effect.
     */
    abstract fun onClick(model: ExcludedZoneResultUiModel)

    abstract fun onSelect(model: ExcludedZoneResultUiModel)

    data class Zone(
        val signageCode: String,
        val name: String,
    ) : ExcludedZoneResultUiModel() {
        override fun onClick(model: ExcludedZoneResultUiModel) {
        }

        override fun onSelect(model: ExcludedZoneResultUiModel) {
        }
    }

    data class Header(
        val title: LabelText.FromResource
    ) : ExcludedZoneResultUiModel() {
        override fun onClick(model: ExcludedZoneResultUiModel) {
        }

        override fun onSelect(model: ExcludedZoneResultUiModel) {
        }
    }
}
