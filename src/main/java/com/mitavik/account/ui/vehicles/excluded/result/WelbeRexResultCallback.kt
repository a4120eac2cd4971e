/*
 * Handles the result from the point-of-interest picker. Only a RESULT_OK result with data whose
 * extracted selection is PointOfInterestSelected starts a new zone search on the activity's view
 * model. Every other outcome is ignored.
 */
package com.mitavik.account.ui.vehicles.excluded.result

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mitavik.core.domain.models.parking.PointOfInterestSelection

class WelbeRexResultCallback(
    private val activity: WelbeRexResultActivity,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // A null extraction ends handling without any event.
                activity.navigation.externalSteps.extractPointOfInterest(it)?.let { poiSelection ->
                    val viewModel = activity.viewModel
                    val selection = poiSelection.toDomain()
                    if (selection is PointOfInterestSelection.PointOfInterestSelected) {
                        viewModel.doSearchForPointOfInterest(selection.pointOfInterest)
                    }
                }
            }
        }
    }
}
