/*
 * Turns events from the summary screen and the notes sheet into changes on CyvaZoActivity's
 * binding and in its navigation. With case 0, each value is read as a CyvaZoEvent. That event then
 * opens the standalone PDP, switches between the loading and content states, fills the summary
 * views, shows an error dialog, opens the notes sheet or finishes the activity. With case 1, a
 * saved note is stored in summaryViewModel, which is then asked to show content again for the same
 * parking action.
 */
package cyvazo

import account.changemembership.callbacks.DialogButtonClickListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesEvent
import com.mitavik.parking.R
import com.mitavik.parking.ui.navigation.ParkingNavigation
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoEvent

/**
 * caseIndex 0 renders CyvaZoEvent and 1 handles ParkingNotesEvent. Any other value tracks
 * a close, emits Close and finishes.
 */
class CyvaZoEventHandler(
    private val activity: CyvaZoActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws if obj is null or is not a CyvaZoEvent. The when covers each
                // subtype handled below.
                when (val event = obj as CyvaZoEvent) {
                    is CyvaZoEvent.OpenStandalonePdpScreen -> {
                        // CLEAR_TOP with SINGLE_TOP reuses an existing PDP instance in the task
                        // through onNewIntent and clears the activities above it, instead of
                        // stacking a second copy.
                        val intent = ParkingNavigation.createPdpStandaloneIntent(
                            activity,
                            event.signageCode
                        ).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                        activity.startActivity(intent)
                    }

                    is CyvaZoEvent.ShowContent -> {
                        val summaryModel = event.summaryModel
                        // Child 1 holds the content, child 0 the loading state
                        activity.binding.viewFlipper.setDisplayedChild(1)
                        val vehicleUiModel = summaryModel.vehicle
                        // The plate is set only when both the vehicle and its plate model are
                        // non-null. Otherwise the plate view keeps what it showed before.
                        if (vehicleUiModel != null) {
                            val vrnPlateViewUiModel = vehicleUiModel.vrnPlateViewUiModel
                            if (vrnPlateViewUiModel != null) {
                                activity.binding.vehicleLayout.vrnPlateView.setUiModel(vrnPlateViewUiModel)
                            }
                        }
                        activity.binding.summaryDetails.locationTitle.text = summaryModel.getLocationTitle(activity)
                        activity.binding.summaryDetails.locationSubtitle.text = summaryModel.getLocationSubtitle(activity)
                        val locationText = summaryModel.getLocationDetails(activity)
                        // A blank text leaves this row's visibility and text as they were. The row
                        // is never hidden here.
                        if (!locationText.isBlank()) {
                            activity.binding.summaryDetails.locationDetails.visibility = View.VISIBLE
                            activity.binding.summaryDetails.locationDetails.text = locationText
                        }
                        activity.binding.summaryDetails.vehicleTitle.text = summaryModel.getVehicleTitle(activity)
                        activity.binding.summaryDetails.vehicleSubtitle.text = summaryModel.getVehicleSubtitle(activity)
                        val vehicleText = summaryModel.getVehicleDetails(activity)
                        if (!vehicleText.isBlank()) {
                            activity.binding.summaryDetails.vehicleDetails.visibility = View.VISIBLE
                            activity.binding.summaryDetails.vehicleDetails.text = vehicleText
                        }
                        val priceItems = summaryModel.priceBreakdownItems
                        // A null or empty breakdown shows the single price line. One or more items
                        // show the breakdown list instead. A null price leaves the price line
                        // visible with its earlier text.
                        if (priceItems == null || priceItems.isEmpty()) {
                            val parkingPrice = activity.binding.priceLayout.parkingPrice
                            parkingPrice.setVisible(true)
                            val priceText = summaryModel.price
                            if (priceText != null) {
                                activity.binding.priceLayout.parkingPrice.text = priceText
                            }
                        } else {
                            val summaryPriceBreakdown = activity.binding.summaryPriceBreakdown
                            summaryPriceBreakdown.setVisible(true)
                            activity.binding.summaryPriceBreakdown.setItems(priceItems)
                        }
                        activity.binding.summaryDetails.summaryText.text = summaryModel.getSummaryText(activity)
                        val summarySubtitleText =
                            activity.getString(R.string.parking_summary_screen_subtitle)
                        activity.binding.summarySubtitle.text = summarySubtitleText
                        // This is recomputed on every ShowContent, so the restart group can be
                        // shown or hidden each time.
                        activity.binding.restartParkingGroup.setVisible(summaryModel.isRestartButtonVisible)
                        val noteHint = summaryModel.note
                        // A null or empty note gives the add-note label. Any other note becomes
                        // the button text itself. A whitespace-only note such as " " counts as a
                        // note here, unlike the isBlank checks above.
                        if (noteHint == null || noteHint.length == 0) {
                            activity.getString(R.string.activity_transaction_details_add_note_button)
                        } else {
                            summaryModel.note
                        }.let {
                            activity.binding.noteButton.text = it
                        }
                    }

                    CyvaZoEvent.ShowLoading -> activity.binding.viewFlipper.setDisplayedChild(
                        0
                    )

                    CyvaZoEvent.ShowTransactionError -> {
                        // A new dialog is built and shown on every ShowTransactionError. What its
                        // single button does is left to DialogButtonClickListener.
                        val builder: AlertDialog.Builder =
                            AlertDialog.Builder(activity)
                        builder.setMessage(R.string.parking_summary_screen_loading_error_message)
                        builder.setPositiveButton(
                            R.string.parking_summary_screen_loading_error_button,
                            DialogButtonClickListener(
                                activity,
                                2
                            )
                        )
                        builder.create().show()
                    }

                    is CyvaZoEvent.OpenAddOrEditNote -> {
                        val parkingAction = event.parkingAction
                        val addOrEditNoteDialog: ParkingNotesBottomSheetDialogFragment =
                            ParkingNotesBottomSheetDialogFragment()
                        // Arguments must be set before show adds the fragment, so the sheet gets
                        // the action and note when it is created. The tag names the sheet in the
                        // fragment manager.
                        val extras = Bundle()
                        extras.putParcelable(
                            "EXTRA_PARKING_ACTION",
                            parkingAction
                        )
                        extras.putString(
                            "EXTRA_NOTE",
                            event.note
                        )
                        addOrEditNoteDialog.setArguments(extras)
                        addOrEditNoteDialog.show(
                            activity.supportFragmentManager,
                            "ParkingNotesBottomSheetDialogFragment"
                        )
                    }

                    is CyvaZoEvent.Close -> activity.finish()
                }
            }

            1 -> {
                // Only NoteSaved has an effect. Every other notes event is ignored.
                when (val event = obj as ParkingNotesEvent) {
                    is ParkingNotesEvent.NoteSaved -> {
                        activity.summaryViewModel.run {
                            // The note is stored before showContent runs, so the refreshed content
                            // has the saved text in place.
                            note = event.noteText
                            showContent(parkingAction)
                        }
                    }
                    else -> Unit
                }
            }

            else -> {
                // Like the click handler's close path, this records ClickedSummaryClose and posts
                // Close. It also finishes the activity directly instead of relying on the Close
                // event alone.
                val viewModel = activity.summaryViewModel
                viewModel.parkingAnalyticsManager.trackEvent("ClickedSummaryClose")
                viewModel.events.setValue(CyvaZoEvent.Close)
                activity.finish()
            }
        }
    }
}
