/*
 * Dispatches activity callbacks by kind. Kind 0 feeds a point list to the adapter. Kind 1 turns
 * each WelbeRexEvent into a search launch, a result screen or a delete-confirmation dialog. Kind 2
 * goes back, and the remaining kinds wrap a zone in a ShowDeleteConfirmation event posted to the
 * view model.
 */
package welbeRex

import android.content.Intent

import app.callbacks.TaskRunner

import com.mitavik.account.R
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultActivity
import com.mitavik.account.ui.vehicles.excluded.zones.DeleteZoneListener
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexActivity
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexEvent
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.models.parking.PoiParcelable

internal class WelbeRexEventHandler(
    private val activity: WelbeRexActivity,
    private val kind: Int
) : Function1<Any, Unit> {
    /**
     * The expected type of t depends on kind: a PoiParcelable list for 0, an WelbeRexEvent
     * for 1, unused for 2, and a zone String for any other value.
     */
    override fun invoke(t: Any) {
        when (kind) {
            0 -> {
                // The cast to List<PoiParcelable> is unchecked, so a wrong element type fails only
                // when an item is read. The same list is also handed to the TaskRunner in the
                // second argument.
                activity.adapter.submitList(
            t as List<PoiParcelable>,
            TaskRunner(21, activity, t))
            }
            1 -> {
                when (val event = t as WelbeRexEvent) {
                    WelbeRexEvent.ShowSearch -> {
                        val intent = activity.accountNavigation.externalSteps.createIntent()
                        // Launching through resultLauncher returns the search result to the
                        // activity's registered result callback.
                        activity.resultLauncher.launch(intent)
                    }
                    is WelbeRexEvent.ShowSearchResults -> {
                        // The point is converted to a parcelable so it can travel as the
                        // ExtraPointSelected extra; the receiving screen has to read that same
                        // key.
                        val selectedPoint = PoiParcelable.fromDomain(event.selectedPointOfInterest)
                        val intent = Intent(activity, WelbeRexResultActivity::class.java)
                            .putExtra("ExtraPointSelected", selectedPoint)
                        activity.startActivity(intent)
                    }
                    is WelbeRexEvent.ShowDeleteConfirmation -> {
                        val dialog = ConfirmationDialog.newInstance(
                            ConfirmationDialogSpec(
                                title = activity.getString(R.string.account_vehicle_excluded_zones_delete_title),
                                message = activity.getString(R.string.account_vehicle_excluded_zones_delete_confirmation),
                                rightActionLabel = activity.getString(R.string.general_dialog_button_ok),
                                leftActionLabel = activity.getString(R.string.general_dialog_button_cancel)
                            )
                        )

                        // The listener is built with this event's zone; the fragment manager
                        // tracks the dialog under the ConfirmationDialog tag.
                        dialog.listener = DeleteZoneListener(activity, event.zone)
                        dialog.show(activity.supportFragmentManager, "ConfirmationDialog")
                    }
                }
            }
            2 -> {
                activity.onBackPressed()
            }
            else -> {
                val event = WelbeRexEvent.ShowDeleteConfirmation(t as String)
                // Nothing is shown here; posting to events hands the confirmation to whoever
                // observes the view model.
                activity.viewModel.events.post(event)
            }
        }
    }
}
