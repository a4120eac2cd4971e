/*
 * Passes its fixed route service id to the adapter's onItemClick when clicked.
 */
package com.mitavik.parking.ui.pdp.component.route

import android.view.View

class ServiceClickListener(
    private val adapter: RouteServiceSelectionAdapter,
    private val routeServiceId: String,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick(routeServiceId)
    }
}
