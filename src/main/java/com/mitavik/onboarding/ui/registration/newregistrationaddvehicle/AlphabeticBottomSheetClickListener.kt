/*
 * Opens a bottom sheet of country VRN cells on click and passes the selection back to the
 * activity. The sheet's choice arrives through the shared bottomSheetViewModel message LiveData,
 * which is observed once, tied to the activity's lifecycle, and forwarded to onSelected with the
 * item list.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaddvehicle

import android.view.View
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper

class AlphabeticBottomSheetClickListener(
    val activity: NewRegistrationAddVehicleActivity,
    val items: List<CountryVrn>?
) : View.OnClickListener {

    private var observing = false

    override fun onClick(v: View?) {
        // Throws NullPointerException if items is null, before any sheet is shown.
        val vrnItems = items!!
        AlphabeticBottomSheetDialogFragment.newInstance(
            AlphabeticBottomSheetMapper.toVrnCells(list = vrnItems)
        ).show(activity.supportFragmentManager, NewRegistrationAddVehicleActivity.className)
        // One observer, registered on the first click, serves every later sheet.
        if (observing) return
        observing = true
        activity.bottomSheetViewModel
            .message
            .observe(activity) {
                activity.onSelected(it, vrnItems)
            }
    }
}
