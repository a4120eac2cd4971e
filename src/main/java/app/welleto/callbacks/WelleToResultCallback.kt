package app.welleto.callbacks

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
                // -1 is Activity.RESULT_OK; a cancelled or any other result leaves the offer
                // screen open.
                if (result.resultCode == -1) {
                    // Routed through events, where CloseScreenWithSuccess sets the result and
                    // finishes the screen.
                    activity.welleToViewModel.events.value = WelleToOfferEvent.CloseScreenWithSuccess
                }
            }
            else -> {
                if (result.resultCode == -1) {
                    activity.welleToViewModel.events.value = WelleToOfferEvent.CloseScreenWithSuccess
                }
            }
        }
    }
}
