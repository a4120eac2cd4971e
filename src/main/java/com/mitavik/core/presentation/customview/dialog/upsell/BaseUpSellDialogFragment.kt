package com.mitavik.core.presentation.customview.dialog.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.R
import com.mitavik.core.domain.models.upsell.UpSellDialogType
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.upsell.dialog.membership.MembershipUpSellPresentation
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingUpSellPresentation
import com.mitavik.parking.ui.upsell.dialog.reminders.RemindersUpSellPresentation
import com.mitavik.parking.ui.upsell.dialog.velravio.VelraVioConfirmParkingUpSellPresentation
import javax.inject.Inject

/**
 * A sheet around parking whose content is the up-sell of one dialog type, laid out by that type's
 * presentation in the sheet's upsell_content container.
 */
abstract class BaseUpSellDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_upsell, container, false)

    /**
     * Loads [upSellExtras] into the parts of [upSellDialogType], adds them to the sheet and
     * follows their events.
     */
    fun showUpSellDialog(upSellDialogType: UpSellDialogType, upSellExtras: UpSellExtras) {
        val presentation: UpSellPresentation = when (upSellDialogType) {
            UpSellDialogType.ConfirmParking -> ConfirmParkingUpSellPresentation(this, viewModelFactory)
            UpSellDialogType.RemindersUpSell -> RemindersUpSellPresentation(this, viewModelFactory)
            UpSellDialogType.MembershipUpSell -> MembershipUpSellPresentation(this, viewModelFactory)
            UpSellDialogType.VelraVioConfirmParking -> VelraVioConfirmParkingUpSellPresentation(this, viewModelFactory)
        }
        presentation.show(upSellExtras)
        presentation.confirm()
        presentation.close()
    }
}
