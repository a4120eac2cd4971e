/*
 * Models the two kinds of rows in a findability list: a service row with display-ready fields for
 * one service, and a header row that holds only a title. Both kinds must implement onBind and
 * onUnbind, which accept any FindabilityListItemUiModel, and both give them empty bodies here.
 */
package com.mitavik.parking.ui.model.findability

import com.mitavik.core.presentation.models.parking.DayWeekMonthCardUiModel
import com.mitavik.core.presentation.utils.LabelText

sealed class FindabilityListItemUiModel {
    /**
     * Built by toServiceItemUiModel; distance stays null unless a distance could be measured, and
     * info is empty when details are hidden.
     */
    data class ServiceItemUiModel(
        val signageCode: String,
        val icon: Int,
        val distance: Float?,
        val name: String,
        val location: String,
        val tariff: String?,
        val closed: Boolean,
        val isDWM: Boolean,
        val cardDWM: DayWeekMonthCardUiModel,
        val info: List<String>,
        val hasShadow: Boolean
    ) : FindabilityListItemUiModel() {

        override fun onBind(model: FindabilityListItemUiModel) {}

        override fun onUnbind(model: FindabilityListItemUiModel) {}
    }

    data class HeaderItemUiModel(val title: LabelText) : FindabilityListItemUiModel() {

        override fun onBind(model: FindabilityListItemUiModel) {}

        override fun onUnbind(model: FindabilityListItemUiModel) {}
    }

    abstract fun onBind(model: FindabilityListItemUiModel)
    abstract fun onUnbind(model: FindabilityListItemUiModel)
}
