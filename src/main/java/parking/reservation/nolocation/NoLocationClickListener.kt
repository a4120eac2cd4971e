/*
 * One listener class serves the no-location bottom sheet's buttons, and clickAction picks the
 * behaviour. CLOSE only dismisses. SHOW_SEARCH tracks a search event and emits ShowSearch. Every
 * other value tracks a settings event and emits ShowSettings. The non-close paths track and emit
 * through the view model before dismissing the sheet.
 */
package parking.reservation.nolocation

import android.view.View
import com.mitavik.parking.ui.reservation.nolocation.ReservationNoLocationSelectedBottomSheetDialogFragment
import com.mitavik.parking.ui.reservation.nolocation.ReservationNoLocationSelectedEvent

class NoLocationClickListener(
    private val fragment: ReservationNoLocationSelectedBottomSheetDialogFragment,
    private val clickAction: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            CLOSE -> fragment.dismiss()
            SHOW_SEARCH -> {
                fragment.viewModel.run {
                    parkingAnalyticsManager.trackEvent("SearchPlacesClicked")
                    events.emit(ReservationNoLocationSelectedEvent.ShowSearch)
                }
                fragment.dismiss()
            }
            // Any other value opens the location settings
            else -> {
                fragment.viewModel.run {
                    parkingAnalyticsManager.trackEvent("ShareLocationSettingsClicked")
                    events.emit(ReservationNoLocationSelectedEvent.ShowSettings)
                }
                fragment.dismiss()
            }
        }
    }

    /**
     * Only two actions have names; settings has no constant, so a value such as 2 reaches the else
     * branch.
     */
    companion object {
        const val CLOSE = 0
        const val SHOW_SEARCH = 1
    }
}
