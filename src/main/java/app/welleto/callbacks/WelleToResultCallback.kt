package app.welleto.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mitavik.account.ui.welleto.WelleToOfferActivity
import com.mitavik.account.ui.welleto.WelleToOfferEvent

/**
 * Result callback of the success screens; closes the offer screen when the result is OK.
 */
class WelleToResultCallback(
    @JvmField val activity: WelleToOfferActivity,
    @JvmField val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Both kinds behave the same, whichever success screen returned.
        when (kind) {
            0 -> {
                // A cancelled or any other result leaves the offer screen open.
                if (result.resultCode == Activity.RESULT_OK) {
                    // Routed through events, where CloseScreenWithSuccess sets the result and
                    // finishes the screen.
                    activity.welleToViewModel.events.value = WelleToOfferEvent.CloseScreenWithSuccess
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.welleToViewModel.events.value = WelleToOfferEvent.CloseScreenWithSuccess
                }
            }
        }
    }
}
