/*
 * Handles the vehicle success screen's callbacks. Index 0 goes back, and any other index reads the
 * argument as a VehicleSuccessEvent. On ScreenLoaded the texts are picked from the event's mode,
 * add or edit. On FinishScreen the activity reports RESULT_OK and closes.
 */
package vehiclesuccess

import android.app.Activity
import com.mitavik.account.R
import com.mitavik.account.ui.vehicles.success.VehicleSuccessActivity
import com.mitavik.account.ui.vehicles.success.VehicleSuccessEvent
import com.mitavik.account.ui.vehicles.success.VehicleSuccessMode

/**
 * Auto generated wrapper for lambda passed as a parameter.
 */
class VehicleSuccessEventHandler(
    val activity: VehicleSuccessActivity,
    val branchIndex: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any): Unit = when (branchIndex) {
        // The argument is not read or cast in this branch.
        0 -> activity.onBackPressed()
        else ->
            when (val event = p1 as VehicleSuccessEvent) {
                is VehicleSuccessEvent.ScreenLoaded ->
                    when (event.mode) {
                        // Both modes share the edit-success button text; only the title and
                        // subtitle differ.
                        VehicleSuccessMode.SaveNewMode ->
                            activity.setTexts(
                                R.string.account_vehicle_management_add_success_title,
                                R.string.account_vehicle_management_add_success_subtitle,
                                R.string.account_vehicle_management_edit_success_got_it_button
                            )
                        VehicleSuccessMode.EditMode ->
                            activity.setTexts(
                                R.string.account_vehicle_management_edit_success_title,
                                R.string.account_vehicle_management_edit_success_subtitle,
                                R.string.account_vehicle_management_edit_success_got_it_button
                            )
                    }
                VehicleSuccessEvent.FinishScreen -> {
                    // The result is set before finish so the calling screen receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
    }
}
