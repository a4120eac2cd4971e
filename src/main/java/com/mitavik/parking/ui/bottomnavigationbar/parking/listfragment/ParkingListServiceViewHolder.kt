package com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.mitavik.core.presentation.extensions.itemContext
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.parking.DayWeekMonthCardUiModel
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.utils.formatDistance
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ItemParkingListServiceBinding
import com.mitavik.parking.ui.model.findability.FindabilityListItemUiModel
import com.mitavik.parking.utils.styleTariff

internal class ParkingListServiceViewHolder(
    private val binding: ItemParkingListServiceBinding,
    internal val onClick: (String) -> Unit
) : ParkingListItemViewHolder(binding.root) {

    override fun bind(model: FindabilityListItemUiModel) {
        if (model is FindabilityListItemUiModel.ServiceItemUiModel) {
            with(binding) {
                // Reassigned on every bind so a recycled row reports the current model's id, not a
                // previous one.
                root.setOnClickListener { onClick(model.id) }
                markerImage.setImageResource(model.icon)
                nameText.text = model.name
                distanceText.text = formatDistance(itemContext, model.distance)
                locationText.text = model.location
                // A null tariff leaves the old text in place, but the next line hides the view in
                // that case.
                model.tariff?.run { parkingServiceItemTariff.text = styleTariff(itemContext, this) }
                parkingServiceItemTariff.isVisible = !model.tariff.isNullOrBlank()
                parkingServiceItemAvailability.isVisible = model.isClosed
                if (model.isDWM) {
                    val cardUiModel = model.cardDWM
                    // An Undefined card gives an empty period, which hides the properties line
                    // below.
                    val period = if (cardUiModel != DayWeekMonthCardUiModel.Undefined) {
                        formatDateByType(
                            type = DateFormatType.PERIOD,
                            now = cardUiModel.now,
                            end = cardUiModel.validUntil,
                            context = itemContext
                        )
                    } else {
                        ""
                    }
                    parkingServiceItemProperties.text = period
                    parkingServiceItemProperties.setVisible(period.isNotBlank())
                } else {
                    // A null or empty info list hides the line and joins to an empty string.
                    parkingServiceItemProperties.isVisible = model.info.isNullOrEmpty().not()
                    val isClosed = model.isClosed
                    // The first entry only gets a bullet when the availability tag is shown
                    parkingServiceItemProperties.text = model.info.mapIndexed { index, info ->
                        if (isClosed || index != 0) {
                            // With info ["A", "B"] and an open service, the result is "A" followed
                            // by bullet plus "B".
                            itemView.context.getString(R.string.bullet) + info
                        } else {
                            info
                        }
                    }.joinToString(separator = "")
                }
                // Set on both branches because recycled rows would otherwise keep a previous row's
                // elevation.
                ViewCompat.setElevation(itemView, if (model.hasShadow) 6f else 0f)
            }
        }
    }

    companion object {
        const val SERVICE_VIEW_TYPE = 0
    }
}
