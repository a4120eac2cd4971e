/*
 * Click handler for the sticker bottom sheet that posts a StickerEvent to the fragment's view
 * model, chosen by kind: 0 dismisses, 1 orders a sticker and any other kind shares it, the last
 * two also logging an analytics event.
 */
package app.sticker

import android.view.View
import com.mitavik.parking.ui.sticker.StickerBottomSheetDialogFragment
import com.mitavik.parking.ui.sticker.StickerEvent

internal class StickerClickListener(
    val fragment: StickerBottomSheetDialogFragment,
    // Selects the action this listener runs on click.
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> {
                viewModel.events.value = StickerEvent.Dismiss
            }
            1 -> {
                // Guest users get a warning event instead of navigation; the OrderSticker
                // analytics event is tracked either way.
                val isGuestModeActive = viewModel.checkIfGuestModeActiveUseCase.isGuestModeActive()
                val event: StickerEvent? = if (isGuestModeActive) {
                    StickerEvent.ShowGuestUserWarning
                } else {
                    StickerEvent.NavigateToUtilityScreen
                }
                viewModel.events.value = event
                viewModel.parkingAnalyticsManager.trackEvent("OrderSticker")
            }
            else -> {
                viewModel.events.value = StickerEvent.ShareSticker()
                viewModel.parkingAnalyticsManager.trackEvent("GetStickerPDF")
            }
        }
    }
}
