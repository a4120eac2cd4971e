/*
 * Handles three callbacks of the transaction details screen, chosen by mode. Mode 0 closes the
 * screen. Any mode above 1 takes an ActivityTransaction, flattens it into an
 * ActivityTransactionDetailsUiModel and sets it on the view model's events as
 * UpdateActivityTransaction. Mode 1 consumes those events: it either writes the model into the
 * activity's bound views and price adapter, or opens the notes bottom sheet for a transaction id.
 * The else branch therefore produces the update event that the mode 1 branch renders, with the
 * view model's events between them.
 */
package activity.ui.callbacks

import android.os.Bundle
import com.mitavik.activity.R
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsActivity
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsEvent
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsViewModel
import com.mitavik.activity.ui.activitytransactiondetails.adapter.ActivityTransactionDetailsPricesAdapter
import com.mitavik.activity.ui.models.ActivityTransactionActionUiModel
import com.mitavik.activity.ui.models.ActivityTransactionDetailsUiModel
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesBottomSheetDialogFragment
import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.core.utils.getZoneIconResDefaultAvailability

class ActivityTransactionDetailsCallback(
    val activity: ActivityTransactionDetailsActivity,
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * @param p1 the parameter passed to the function
     */
    override fun invoke(p1: Any?) {
        // Every mode other than 0 and 1 takes the transaction branch at the end.
        when (mode) {
            0 -> {
                val TAG = ActivityTransactionDetailsActivity.TAG
                activity.onBackPressed()
            }
            1 -> {
                // The argument must be an ActivityTransactionDetailsEvent or this cast throws;
                // event subtypes other than the two below do nothing here.
                val event = p1 as ActivityTransactionDetailsEvent
                val TAG = ActivityTransactionDetailsActivity.TAG
                when (event) {
                    is ActivityTransactionDetailsEvent.UpdateActivityTransaction -> {
                        val activityTransactionDetailsUIModel = event.uiModel
                        // Zone text comes from values that the else branch replaces with an empty
                        // string when the zone or its field is missing.
                        activity.binding.zone.zoneDescription.text = ActivityTransactionDetailsActivity.orDash(activityTransactionDetailsUIModel.zoneDescription)
                        activity.binding.zone.zoneIcon.setImageResource(activityTransactionDetailsUIModel.zoneIconRes)
                        activity.binding.zone.zoneLocation.text = ActivityTransactionDetailsActivity.orDash(activityTransactionDetailsUIModel.zoneLocation)
                        (activity.pricesAdapter as ActivityTransactionDetailsPricesAdapter).submitList(activityTransactionDetailsUIModel.pricedActionsUIModel)
                        // Start and end are each split into time, day-of-week and date fields. The
                        // time and day-of-week formats get one timestamp and null, while the date
                        // formats get both timestamps.
                        activity.binding.startTime.text = ActivityTransactionDetailsActivity.orDash(
                            formatDateByType(
                                DateFormatType.TIME,
                                activityTransactionDetailsUIModel.activityStartTime,
                                null,
                                activity
                            )
                        )
                        activity.binding.startDayOfWeek.text = ActivityTransactionDetailsActivity.orDash(
                            formatDateByType(
                                DateFormatType.DAY_OF_WEEK,
                                activityTransactionDetailsUIModel.activityStartTime,
                                null,
                                activity
                            )
                        )
                        activity.binding.startDate.text = ActivityTransactionDetailsActivity.orDash(
                            formatDateByType(
                                DateFormatType.DATE_FOR_START_DATE,
                                activityTransactionDetailsUIModel.activityStartTime,
                                activityTransactionDetailsUIModel.activityEndTime,
                                activity
                            )
                        )
                        activity.binding.endTime.text = ActivityTransactionDetailsActivity.orDash(
                            formatDateByType(
                                DateFormatType.TIME,
                                activityTransactionDetailsUIModel.activityEndTime,
                                null,
                                activity
                            )
                        )
                        activity.binding.endDayOfWeek.text = ActivityTransactionDetailsActivity.orDash(
                            formatDateByType(
                                DateFormatType.DAY_OF_WEEK,
                                activityTransactionDetailsUIModel.activityEndTime,
                                null,
                                activity
                            )
                        )
                        // The stop date gets the same argument order as the start date, start
                        // first and end second; only the DateFormatType differs.
                        activity.binding.endDate.text = ActivityTransactionDetailsActivity.orDash(
                            formatDateByType(
                                DateFormatType.DATE_FOR_STOP_DATE,
                                activityTransactionDetailsUIModel.activityStartTime,
                                activityTransactionDetailsUIModel.activityEndTime,
                                activity
                            )
                        )
                        // Duration is formatted only when hasDuration is true, which needs both
                        // timestamps to be present. For example, a transaction with no stopUtc
                        // shows a plain dash.
                        activity.binding.duration.text = if (activityTransactionDetailsUIModel.hasDuration) formatDateByType(
                            DateFormatType.DURATION,
                            activityTransactionDetailsUIModel.activityStartTime,
                            activityTransactionDetailsUIModel.activityEndTime,
                            activity
                        ) else "-"
                        activity.binding.vrnPlateView.setUiModel(activityTransactionDetailsUIModel.vrnPlateViewUiModel)
                        activity.binding.behalfOfUser.text = ActivityTransactionDetailsActivity.orDash(activityTransactionDetailsUIModel.behalfOfUserName)
                        val noteText = activityTransactionDetailsUIModel.notesText
                        // A null or empty note shows the add-note label; any other text is shown
                        // on the button as it is.
                        activity.binding.noteButton.text =
                            if (noteText == null || noteText.length == 0) activity.getString(R.string.activity_transaction_details_add_note_button) else noteText
                    }
                    is ActivityTransactionDetailsEvent.OpenAddOrEditNote -> {
                        val activityTransactionId = event.activityTransactionId
                        val parkingNotesBottomSheetDialogFragment = ParkingNotesBottomSheetDialogFragment()
                        val bundle = Bundle()
                        // The id travels in the fragment's arguments Bundle, set before show, so
                        // it is there when the fragment is created.
                        bundle.putLong("EXTRA_TRANSACTION_ID", activityTransactionId)
                        parkingNotesBottomSheetDialogFragment.setArguments(bundle)
                        // The tag lets the fragment manager look this sheet up later by that name.
                        parkingNotesBottomSheetDialogFragment.show(activity.supportFragmentManager, "ParkingNotesBottomSheetDialogFragment")
                    }
                }
            }
            else -> {
                // This is a nullable cast, so a null argument skips the let block and sends no
                // event. An argument of another type makes the cast throw.
                val transaction = p1 as ActivityTransaction?
                val TAG = ActivityTransactionDetailsActivity.TAG
                // This cast runs before the null check, so it happens even when no event follows.
                val viewModel = activity.viewModel as ActivityTransactionDetailsViewModel
                transaction?.let {
                    // Every nested read uses a safe call, so a missing time, zone, profile or
                    // activation gives null dates or empty strings rather than an exception.
                    var activityTransaction = it.time
                    val date = activityTransaction?.startUtc
                    var activityTransaction2 = it.time
                    val date2 = activityTransaction2?.stopUtc
                    var activityTransaction3 = it.zone
                    val string = activityTransaction3?.description ?: ""
                    var activityTransaction4 = it.zone
                    val string2 = activityTransaction4?.location ?: ""
                    var activityTransaction5 = it.zone
                    // A missing zone passes a null type to the icon lookup, which still returns a
                    // resource for setImageResource in mode 1.
                    val zoneIconResDefaultAvailability = getZoneIconResDefaultAvailability(activityTransaction5?.type, null, 6)
                    var activityTransaction6 = it.profile
                    val string3 = activityTransaction6?.behalfOfUser ?: ""
                    var activityTransaction7 = it.activation
                    val activityTransaction8 = activityTransaction7?.vehicle
                    val string4: String = ""
                    // A missing vehicle or vrn leaves the plate text empty.
                    val vrnForActivityTransaction = activityTransaction8?.vrn ?: string4
                    val companion = CountryUiModel.Companion
                    var activityTransaction9 = it.activation
                    val activityTransaction10 = activityTransaction9?.vehicle
                    // The plate's country is the vehicle's country abbreviation, passed through
                    // fromAbbreviation together with CountryConfiguration.NL and then converted to
                    // a CountryUiModel.
                    val vrnPlateViewUiModel = VrnPlateViewUiModel(
                        vrnForActivityTransaction,
                        companion.fromCountryConfiguration(
                            fromAbbreviation(
                                CountryConfiguration.NL,
                                activityTransaction10?.country
                            )
                        )
                    )
                    val firstParkingActionValue = it.firstParkingActionValue
                    val action = it.parkingActions
                    // Each parking action becomes one adapter row, with a null id replaced by 0
                    // and a null isExtension by false. For example, an action with both fields
                    // null becomes a row with id 0, not an extension, plus its price breakdown. A
                    // null action list gives an empty list, which empties the adapter when
                    // rendered.
                    val list: List<ActivityTransactionActionUiModel> = if (action != null) action.map { activityTransactionAction ->
                        ActivityTransactionActionUiModel(
                            activityTransactionAction.id ?: 0L,
                            activityTransactionAction.isExtension ?: false,
                            PriceBreakdownItemUIModel.Companion.fromBreakdowns(activityTransactionAction.prices, false)
                        )
                    } else emptyList()
                    // The last constructor argument is hasDuration, true only when both startUtc
                    // and stopUtc are non-null. For example, startUtc set with stopUtc null gives
                    // false, and mode 1 then shows a dash for duration.
                    viewModel.events.setValue(
                        ActivityTransactionDetailsEvent.UpdateActivityTransaction(
                            ActivityTransactionDetailsUiModel(string, string2, zoneIconResDefaultAvailability, string3, date, date2, vrnPlateViewUiModel, firstParkingActionValue, list, (date != null) && (date2 != null))
                        )
                    )
                }
            }
        }
    }
}
