package com.mitavik.account.ui.vehicles.detail

import android.view.View
import androidx.lifecycle.Observer
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper

/**
 * Opens the alphabetic picker built from the VRN cells and applies the chosen country to the
 * vehicle.
 */
class VehicleAlphabeticSheetClickListener(
    private val activity: VehicleActivity,
    private val items: List<CountryVrn>?) : View.OnClickListener {

    private var observing = false

    override fun onClick(v: View?) {
        // items must be non-null by the time of a click, or this throws.
        val bottomSheet = AlphabeticBottomSheetDialogFragment
            .newInstance(AlphabeticBottomSheetMapper.toVrnCells(items!!))
        // Each click shows a new sheet; a single observer tied to the activity lifecycle is
        // registered on the first click.
        bottomSheet.show(activity.supportFragmentManager, VehicleActivity.TAG)
        if (observing) return
        observing = true
        // The sheet sends the chosen country's key; the plate keeps its text.
        activity.alphabeticBottomSheetViewModel
            .message.observe(activity, Observer { key ->
                items.find { it.key == key }?.let { country ->
                    activity.vehicleViewModel.selectedCountryVrn.value = country
                    activity.vehicleViewModel.setVrnAndCountry(activity.vehicleViewModel.editedVehicle.vrn.orEmpty(), country)
                }
            })
    }
}
