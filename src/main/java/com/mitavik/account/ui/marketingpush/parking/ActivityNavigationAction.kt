/*
 * Passes switch toggles to the activity's view model as consent changes.
 */
package com.mitavik.account.ui.marketingpush.parking

import android.widget.CompoundButton

class ActivityNavigationAction(private val activity: MarketingCommunicationOptionsActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only user-initiated toggles update the consent
        if (buttonView.isPressed) {
            // The new checked state is sent unchanged; the outcome arrives later through the view
            // model's events.
            activity.viewModel.onOptionStateChange(isChecked)
        }
    }
}
