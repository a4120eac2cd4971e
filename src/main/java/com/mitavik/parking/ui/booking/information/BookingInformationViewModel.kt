/*
 * Holds the information screen's state. populateFromExtras turns the activity's extras into one
 * BookingInformationUiModel on uiModel, and events carries Close requests back to the activity.
 */
package com.mitavik.parking.ui.booking.information

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.booking.BookingAreaType
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.customview.instruction.toUiModel
import com.mitavik.core.presentation.utils.getBookingAreaIcon
import com.mitavik.parking.ui.model.booking.information.BookingInformationUiModel

internal class BookingInformationViewModel : BaseViewModel() {

    val uiModel = MutableLiveData<BookingInformationUiModel>()

    val events = SingleLiveEvent<BookingInformationEvent>()

    fun populateFromExtras(extras: Extras?) {
        // A null argument also fails this check, so anything other than a BookingInformationExtras
        // throws.
        if (extras !is BookingInformationExtras) {
            throw IllegalArgumentException("Invalid extra provided for ${BookingInformationViewModel::class.java.simpleName}")
        }

        // Create UI Model
        val model = BookingInformationUiModel(
            areaIcon = getBookingAreaIcon(BookingAreaType.fromLabel(extras.locationType)),
            provider = extras.zoneInfo.operator,
            locationName = extras.locationName,
            instructions = extras.zoneInfo.price.instructions.map { it.toUiModel() }
        )
        uiModel.value = model
    }
}
