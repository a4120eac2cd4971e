/*
 * Forwards every click on its view to the fragment's view model as an expand/collapse toggle.
 */
package com.mitavik.parking.ui.pdp.component.openinghours

import android.view.View

class OpeningHoursClickListener(private val fragment: OpeningHoursFragment): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.onExpandCollapseToggleClicked()
    }
}
