/*
 * Forwards every click to the activity's view model, ignoring which view was clicked.
 */
package com.mitavik.parking.ui.velravio

import android.view.View

internal class ContinueButtonClickListener(private val activity: VelraVioActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.velraVioViewModel.onContinueButtonClicked()
    }
}
