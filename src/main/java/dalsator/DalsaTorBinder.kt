/*
 * Renders a parking service header from a DalsaTorUiModel onto a DalsaTorFragment's binding in
 * mode 0, and in every other mode reacts to a DalsaTorEvent. In mode 0, invoke walks the model
 * block by block: name and icon, distance, price, info lines, dayWeekMonthLabel, the closed
 * warning, the chip and the reservation dates. Each block writes text, visibility or colour on the
 * fragment's views. Several blocks write the same views, so their order fixes the final state:
 * dayWeekMonthLabel replaces the info text, and a reservation hides properties and availability
 * after both were set. The steps call requireContext, so the fragment must be attached when invoke
 * runs.
 */
package dalsator

import app.ui.callbacks.ActionCallback
import android.content.Intent
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.mitavik.core.R as CoreR
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.core.utils.formatDistance
import com.mitavik.parking.R
import com.mitavik.parking.ui.model.DalsaTorUiModel
import com.mitavik.parking.ui.model.toZoneType
import com.mitavik.parking.ui.pdp.component.header.DalsaTorEvent
import com.mitavik.parking.ui.pdp.component.header.DalsaTorFragment
import com.mitavik.parking.utils.styleTariff

/**
 * Binds [DalsaTorUiModel] data to the header views when [mode] is 0,
 * otherwise handles a [DalsaTorEvent].
 */
class DalsaTorBinder(val fragment: DalsaTorFragment, val mode: Int) : (Any?) -> Unit {

    /**
     * Called with a new value
     * @param arg new value
     */
    override fun invoke(arg: Any?) {
        // Mode 0 expects a DalsaTorUiModel and any other mode expects a DalsaTorEvent. An
        // argument of the wrong type throws ClassCastException at the cast.
        when (mode) {
            0 -> {
                val headerModel = arg as DalsaTorUiModel
                // Set up header
                fragment.binding.serviceName.text = headerModel.name
                fragment.binding.description.text = headerModel.description
                // toZoneType turns the icon model into the drawable resource id that
                // setImageResource takes.
                fragment.binding.serviceIcon.setImageResource(headerModel.icon.toZoneType())
                // The accessibility description joins the service type and the availability flag,
                // e.g. "X, available : true".
                fragment.binding.serviceIcon.contentDescription =
                    "${headerModel.icon.serviceType}, available : ${headerModel.icon.isServiceAvailable}"

                // Set up distance
                headerModel.distance?.let {
                    // With a null distance this block is skipped, so the distance view keeps
                    // whatever text and visibility it already had.
                    fragment.binding.distance.text = fragment.requireContext().formatDistance(it)
                    fragment.binding.distance.isVisible = true
                }

                // Set up price
                if (!headerModel.price.isNullOrEmpty()) {
                    with(fragment.requireContext()) {
                        // Because isNullOrEmpty returned false, price is smart-cast to non-null
                        // for styleTariff.
                        fragment.binding.price.text = styleTariff(this, headerModel.price)
                        fragment.binding.price.isVisible = true
                    }
                } else {
                    // Text and visibility are both reset, so a model without a price leaves no
                    // earlier tariff showing.
                    fragment.binding.price.text = null
                    fragment.binding.price.isVisible = false
                }

                // Map the info into the TextViews using bullet points, except for the first item of an open service.
                with(fragment.requireContext()) {
                    val service = headerModel.status.service
                    // This flag decides both whether the first info item gets a bullet and,
                    // further down, whether the closed warning appears.
                    val isGarageUnavailable = service.isGarageUnavailable
                    // For an open service with info [A, B], the list flattens to [A, bullet, B].
                    // joinToString with an empty separator then gives "A<bullet>B". For an
                    // unavailable garage, every item gets a bullet. Empty info yields "".
                    val labels =
                        service.info
                            .mapIndexed { index, info ->
                                if (!isGarageUnavailable && index == 0) {
                                    listOf(LabelText.FromText(info))
                                } else {
                                    listOf(
                                        LabelText.FromResource(R.string.bullet),
                                        LabelText.FromText(info)
                                    )
                                }
                            }
                            .flatten()
                            .joinToString(separator = "") { labelText -> labelText.resolveText(this) }

                    // An empty info list joins to "", which skips this block and leaves the
                    // properties view as it was.
                    if (labels.isNotBlank()) {
                        fragment.binding.properties.text = labels
                        fragment.binding.properties.isVisible = true
                        // The accent colour marks info text; the dayWeekMonthLabel block below
                        // switches the same view to the secondary colour.
                        fragment.binding.properties.setTextColor(ContextCompat.getColor(this, R.color.accentBrand))
                    }

                    // Add Dayweekmonth to Service properties
                    headerModel.dayWeekMonthLabel?.let { dayweekmonths ->
                        val formattedWeekmonthString = dayweekmonths.formatDuration(this)
                        // A blank formatted duration gives "" instead of the findability string,
                        // yet the view below is still made visible.
                        val formattedServicePropsString =
                            if (formattedWeekmonthString.isNotBlank()) {
                                getString(
                                    CoreR.string.parking_search_services_properties_description_findability_label,
                                    formattedWeekmonthString,
                                )
                            } else {
                                ""
                            }
                        // When both info and dayWeekMonthLabel exist, this assignment replaces the
                        // bulleted info text written above.
                        fragment.binding.properties.text = formattedServicePropsString
                        fragment.binding.properties.isVisible = true
                        fragment.binding.properties.setTextColor(ContextCompat.getColor(this, R.color.foregroundSecondary))
                    }

                    // Set up warning label
                    val warningLabel =
                        if (headerModel.status.service.isGarageUnavailable) {
                            // Only an unavailable garage gets a warning; otherwise the null label
                            // takes the else branch and hides the view.
                            getString(R.string.parking_service_availability_label_status_closed)
                        } else {
                            null
                        }
                    if (!warningLabel.isNullOrEmpty()) {
                        fragment.binding.availability.text = warningLabel
                        fragment.binding.availability.isVisible = true
                    } else {
                        fragment.binding.availability.text = null
                        fragment.binding.availability.isVisible = false
                    }

                    // Set up chip
                    fragment.binding.chipGroup.isVisible =
                        headerModel.chipMessage != null
                    headerModel.chipMessage?.let { message ->
                        val text = message.text.resolveText(fragment.requireContext())
                        // When a chip has an icon but no text, dropping the start padding to 0
                        // removes the gap left for the absent text.
                        if (text.isBlank() && message.icon != null) {
                            fragment.binding.chip.textStartPadding = 0.0f
                        }
                        fragment.binding.chip.text = text
                        message.icon?.let {
                            fragment.binding.chip.chipIcon =
                                ContextCompat.getDrawable(fragment.requireContext(), it)
                        }
                        // With no link, null is passed, which replaces a listener left by an
                        // earlier model.
                        fragment.binding.chip.setOnClickListener(
                            message.link?.let { ActionCallback(0, fragment, it) },
                        )
                    }

                    // Reservation message
                    val reservationDate = headerModel.reservationDate
                    reservationDate?.let { reservationInfo ->
                        val fromTime = reservationInfo.fromDate
                        val toTime = reservationInfo.toDate
                        // formatDateByType with RESERVATION_DURATION renders the from/to pair as
                        // one range string.
                        fragment.binding.serviceDates.text =
                            formatDateByType(
                                DateFormatType.RESERVATION_DURATION,
                                fromTime,
                                toTime,
                                fragment.requireContext(),
                            )
                        // A reservation hides properties and availability, even if the blocks
                        // above had just made them visible.
                        fragment.binding.properties.isVisible = false
                        fragment.binding.availability.isVisible = false
                    }
                    // Visibility is set outside the let, so a model with no reservation also hides
                    // the dates view.
                    fragment.binding.serviceDates.isVisible = reservationDate != null
                }
            }

            else -> {
                // The event when has a single branch, which opens
                // LicensePlateRecognitionInfoActivity with an explicit Intent built from the
                // fragment's context.
                when (arg as DalsaTorEvent) {
                    DalsaTorEvent.ShowLicensePlateRecognitionInformation -> {
                        fragment.startActivity(
                            Intent(fragment.requireContext(), LicensePlateRecognitionInfoActivity::class.java),
                        )
                    }
                }
            }
        }
    }
}
