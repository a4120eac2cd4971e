package com.mitavik.onboarding.ui.registration.addvehicle

import android.view.View
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper
import com.mitavik.core.domain.models.account.CountryVrn

class OpenAlphabeticSheetClickListener(
    private val activity: AddVehicleActivity,
    val values: List<CountryVrn>?
) : View.OnClickListener {

    private var observing = false

    override fun onClick(v: View) {
        // values must be non-null here, or the !! throws on click. The sheet is shown under the
        // activity's TAG.
        AlphabeticBottomSheetDialogFragment.newInstance(AlphabeticBottomSheetMapper.toVrnCells(values!!)).show(activity.supportFragmentManager, AddVehicleActivity.TAG)
        if (observing) return
        observing = true

        // A single observer, registered on the first click, is tied to the activity's lifecycle
        // and gets the same values list the sheet was built from.
        activity.alphabeticViewModel.message.observe(activity) { key ->
            val country = values.first { it.key == key }
            activity.addVehicleViewModel.vehicle.country = country.key
            activity.addVehicleViewModel.selectedCountry.value = country
        }
    }
}
