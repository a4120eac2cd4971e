package com.mitavik.account.ui.vehicles.detail

import android.view.View
import androidx.lifecycle.Observer
import app.ui.callbacks.ActionCallback
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel

/**
 * Opens the alphabetic picker built from the VRN cells and passes the chosen message to an
 * ActionCallback.
 */
class VehicleAlphabeticSheetClickListener(
    private val activity: VehicleActivity,
    private val items: MutableList<String>?) : View.OnClickListener {

    override fun onClick(v: View?) {
        // items must be non-null by the time of a click, or this throws.
        val bottomSheet = AlphabeticBottomSheetDialogFragment
            .newInstance(AlphabeticBottomSheetMapper.toVrnCells(items!!))
        // Each click shows a new sheet and registers another observer tied to the activity
        // lifecycle.
        bottomSheet.show(activity.supportFragmentManager, VehicleActivity.TAG)
        (activity.alphabeticBottomSheetViewModel.value as AlphabeticBottomSheetViewModel)
            .message.observe(activity, Observer(ActionCallback(
                6,
                activity,
                items)))
    }
}
