/*
 * Runs the VelraVio confirm-parking upsell inside a host DialogFragment. It fills the dialog's
 * content area with header, parking-info and start-parking child fragments and passes the extras
 * to three matching view models. Those view models are created lazily through the injected factory
 * and scoped to the host activity, so they should be touched only while the dialog is attached.
 * confirm builds the UI, show pushes the data, and close makes the dialog dismiss when the header
 * or start-parking view model emits.
 */
package com.mitavik.parking.ui.upsell.dialog.velravio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellExtras
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellPresentation
import com.mitavik.parking.R
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel

class VelraVioConfirmParkingUpSellPresentation(
    internal val dialogFragment: DialogFragment,
    viewModelFactory: ViewModelFactory
) : UpSellPresentation {

    internal val viewModelFactory: ViewModelProvider.Factory = viewModelFactory

    // public api
    override fun close() {
        // Does not dismiss at once. It registers observers tied to the dialog's lifecycle, and
        // each call adds one more pair.
        headerViewModel.singleEvent.observe(dialogFragment) { dialogFragment.dismiss() }
        startParkingViewModel.events.observe(dialogFragment) { dialogFragment.dismiss() }
    }

    override fun confirm() {
        // If the dialog has no view yet or the container is missing, nothing is inflated, but the
        // dialog is still made non-cancelable below.
        dialogFragment.view?.findViewById<ViewGroup>(R.id.upsell_content)
            ?.let {
                // Inflated with attachToRoot false so it gets the parent's layout params, then
                // added explicitly so the three fragment containers exist before the transaction
                // runs.
                LayoutInflater.from(dialogFragment.context).inflate(
                    R.layout.layout_upsell_confirm_parking_instant_use,
                    it,
                    false
                )
                    .also { contentView ->
                        it.addView(contentView)

                        dialogFragment.childFragmentManager.beginTransaction()
                            .apply {
                                replace(
                                    R.id.upsell_confirm_parking_header_fragment,
                                    ConfirmParkingHeaderUpSellFragment()
                                )
                                replace(
                                    R.id.upsell_parking_info_fragment,
                                    ParkingInfoUpSellFragment()
                                )
                                replace(
                                    R.id.upsell_start_parking_fragment,
                                    StartParkingUpSellFragment()
                                )
                            }
                            .commit()
                    }
            }

        dialogFragment.setCancelable(false)
    }

    override fun show(extras: UpSellExtras) {
        // Checked before any view model is touched, so unsupported extras reach none of the three.
        if (extras !is VelraVioConfirmParkingExtras) {
            throw IllegalArgumentException("VelraVioConfirmParkingExtras is required")
        }

        headerViewModel.processExtras(extras)
        parkingInfoViewModel.loadExtras(extras)
        startParkingViewModel.loadExtras(extras)
    }

    /**
     * activityViewModels resolves on first access, which requires the dialog to be attached to an
     * activity. It returns the activity-scoped instance for this class.
     */
    private val headerViewModel by dialogFragment.activityViewModels<ConfirmParkingHeaderUpSellViewModel> {
        this.viewModelFactory
    }

    private val parkingInfoViewModel by dialogFragment.activityViewModels<ParkingInfoUpSellViewModel> {
        this.viewModelFactory
    }

    internal val startParkingViewModel by dialogFragment.activityViewModels<StartParkingUpSellViewModel> {
        this.viewModelFactory
    }
}
