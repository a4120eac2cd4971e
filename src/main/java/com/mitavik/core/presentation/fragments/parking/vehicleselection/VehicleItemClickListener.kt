/*
 * Binds one vehicle item to a click handler that passes that vehicle's id to the adapter's
 * onVehicleSelected callback.
 */
package com.mitavik.core.presentation.fragments.parking.vehicleselection

import android.view.View

internal class VehicleItemClickListener(
    private val adapter: VehicleSelectionAdapter,
    private val item: VehicleSelectionAdapter.Item.VehicleItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onVehicleSelected.invoke(item.vehicle.vehicleId)
    }
}
