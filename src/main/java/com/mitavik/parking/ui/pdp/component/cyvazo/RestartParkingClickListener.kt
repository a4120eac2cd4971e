package com.mitavik.parking.ui.pdp.component.cyvazo

import android.view.View

/**
 * Click listener that restarts the parking shown in the summary screen.
 *
 * @property activity Current [CyvaZoActivity]
 */
internal class RestartParkingClickListener(
    private val activity: CyvaZoActivity
) : View.OnClickListener {

    /**
     * Restart is handled by the summary view model; the clicked view is ignored.
     */
    override fun onClick(v: View?) {
        activity.summaryViewModel.onRestartParkingClicked()
    }
}
