package com.mitavik.parking.ui.upsell.dialog.velravio

import com.mitavik.core.domain.models.velravio.TelcoPriceModel
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.upsell.UpSellDialogType
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellExtras

/**
 * dialogType defaults to VelraVioConfirmParking, the same type the prerequisite view model
 * assigns for these extras. It stays a var so that assignment can overwrite it.
 */
data class VelraVioConfirmParkingExtras(
    val service: Service,
    val vehicleLicensePlate: String,
    val country: String,
    val telcoPriceModel: TelcoPriceModel,
    override var dialogType: UpSellDialogType = UpSellDialogType.VelraVioConfirmParking
) : UpSellExtras()
