/*
 * Repeats the view model's access-device load when the screen's extra is an access-device
 * parameter, and does nothing for a vehicle parameter. handleExtras must have set that extra
 * first.
 */
package com.mitavik.parking.ui.qrcode

import com.mitavik.parking.domain.model.qrcode.QRCodeParameter

internal class LoadAccessDevicesAction(private val activity: ParkingQRCodeActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            when (val parameter = viewModel.extra.parameter) {
                is QRCodeParameter.FromAccessDevice -> viewModel.loadAccessDevices(parameter.signageCode, parameter.vehicleId)
                is QRCodeParameter.FromVehicle -> {
                    // DO NOTHING
                }
            }
        }
    }
}
