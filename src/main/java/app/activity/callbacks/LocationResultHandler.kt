package app.activity.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity
import com.mitavik.activity.ui.bottomnavigationbar.ActivityEvent

/**
 * Shared handler for the location related activity results and task failures;
 * [kind] selects which callback this instance serves.
 */
class LocationResultHandler(
    val activity: ActivityActivity,
    val kind: Int
) : ActivityResultCallback<Any>,
    OnFailureListener {

    /**
     * Kind 0 receives the permission request result map. Every other kind receives an
     * ActivityResult from the location resolution dialog.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(o: Any) {
        when (kind) {
            0 -> {
                // An empty result map, such as a cancelled request, counts as denied.
                val it = o as Map<*, *>
                // Only continue when every requested permission was granted
                if (it.isNotEmpty() && it.values.all { isGranted -> isGranted as Boolean }) {
                    activity.activityViewModel.events.postValue(ActivityEvent.GetUserLocation)
                }
            }

            else -> {
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK restarts the flow at the permission check. A cancelled dialog
                    // ends it.
                    activity.activityViewModel.events.postValue(ActivityEvent.CheckLocationPermissions)
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            // Kind 2 serves the last-location lookup, and its failure posts no event.
            2 -> {
                activity.activityViewModel.javaClass
            }

            else -> {
                val viewModel = activity.activityViewModel
                viewModel.javaClass
                // Other kinds must only receive resolvable failures. Any other exception type
                // throws ClassCastException here.
                viewModel.events.postValue(ActivityEvent.AskForEnablingLocation(e as ResolvableApiException))
            }
        }
    }
}
