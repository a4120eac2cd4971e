/*
 * Shows the confirm-parking step of an upsell dialog. show checks the extras, stores whether an
 * end-time picker is needed and passes the extras to three view models. confirm inflates the
 * layout into the dialog and fills its slots with child fragments. close subscribes observers to
 * the view models' event streams. show must run before confirm, because confirm reads the flag
 * that show sets.
 */
package com.mitavik.parking.ui.upsell.dialog.pdp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.upsell.ConfirmParkingUpSellEventObserver
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellExtras
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellPresentation
import com.mitavik.parking.R
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeFragment
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel

class ConfirmParkingUpSellPresentation(
    internal val dialogFragment: DialogFragment,
    internal val viewModelFactory: ViewModelFactory
) : UpSellPresentation {
    /**
     * Set by show and read by confirm. While it is false, the end-time slot gets no fragment.
     */
    private var setEndTimeRequired = false

    /**
     * activityViewModels scopes these to the dialog's host activity, so every request for the same
     * type from that activity shares one instance, built by viewModelFactory on first access.
     */
    private val headerViewModel: ConfirmParkingHeaderUpSellViewModel by dialogFragment.activityViewModels {
        viewModelFactory
    }

    private val parkingInfoViewModel: ParkingInfoUpSellViewModel by dialogFragment.activityViewModels {
        viewModelFactory
    }

    internal val startParkingViewModel: StartParkingUpSellViewModel by dialogFragment.activityViewModels {
        viewModelFactory
    }

    override fun confirm() {
        // Returns quietly when the dialog has no view yet or has no content container.
        val parent = dialogFragment.view?.findViewById<ViewGroup>(R.id.upsell_content)
            ?: return
        // Inflated without attaching so the parent supplies layout params. It is then added, so
        // the slot ids used below exist.
        LayoutInflater.from(dialogFragment.context)
            .inflate(R.layout.layout_upsell_confirm_parking, parent, false)
            .also { parent.addView(it) }

        dialogFragment.childFragmentManager.commit {
            replace(R.id.upsell_confirm_parking_header_fragment, ConfirmParkingHeaderUpSellFragment())
            replace(R.id.upsell_parking_info_fragment, ParkingInfoUpSellFragment())
            if (setEndTimeRequired)
                replace(R.id.start_parking_set_end_time_fragment, SetEndTimeFragment())
            replace(R.id.upsell_start_parking_fragment, StartParkingUpSellFragment())
        }
    }

    override fun show(extras: UpSellExtras) {
        // Any other extras type fails here; after the check, extras is smart-cast to
        // ConfirmParkingExtras.
        if (extras !is ConfirmParkingExtras) {
            throw IllegalArgumentException("ConfirmParkingExtras is required")
        }
        setEndTimeRequired = extras.showSetEndTime

        headerViewModel.processExtras(extras)
        parkingInfoViewModel.loadExtras(extras)
        startParkingViewModel.loadExtras(extras)
    }

    override fun close() {
        headerViewModel.singleEvent.observe(dialogFragment, ConfirmParkingUpSellEventObserver(this, 0))
        startParkingViewModel.events.observe(dialogFragment, ConfirmParkingUpSellEventObserver(this, 1))
        // Unlike the two lines above, this one uses the view lifecycle, which needs the dialog's
        // view to exist when close runs.
        parkingInfoViewModel.events.observe(dialogFragment.viewLifecycleOwner, ConfirmParkingUpSellEventObserver(this, 2))
    }
}
