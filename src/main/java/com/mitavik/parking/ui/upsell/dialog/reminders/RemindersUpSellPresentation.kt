/*
 * Shows a reminders variant of the confirm-parking upsell step. It uses the same show, confirm and
 * close flow as the plain confirm-parking presentation, with the steps below. It adds a reminders
 * view model and fragment, and it puts a short parking-info fragment in the info slot. show passes
 * the extras to four activity-scoped view models and sets the end-time flag. confirm must come
 * after show so that it reads that flag.
 */
package com.mitavik.parking.ui.upsell.dialog.reminders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import zd.RemindersUpSellObserver
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellExtras
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellPresentation
import com.mitavik.parking.R
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeFragment
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.shortinfo.ParkingShortInfoUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import com.mitavik.parking.ui.upsell.reminders.RemindersUpSellFragment
import com.mitavik.parking.ui.upsell.reminders.RemindersUpSellViewModel

class RemindersUpSellPresentation(
    internal val dialogFragment: DialogFragment,
    internal val viewModelFactory: ViewModelFactory
) : UpSellPresentation {
    /**
     * Written by show and read by confirm. When it is false, the end-time slot gets no fragment.
     */
    private var setEndTimeRequired = false

    private val headerViewModel: ConfirmParkingHeaderUpSellViewModel by dialogFragment.activityViewModels {
        viewModelFactory
    }

    private val parkingInfoViewModel: ParkingInfoUpSellViewModel by dialogFragment.activityViewModels {
        viewModelFactory
    }

    /**
     * Scoped to the host activity through viewModelFactory, so this instance is shared with any
     * other request for the same type in that activity.
     */
    internal val remindersViewModel: RemindersUpSellViewModel by dialogFragment.activityViewModels {
        viewModelFactory
    }

    internal val startParkingViewModel: StartParkingUpSellViewModel by dialogFragment.activityViewModels {
        viewModelFactory
    }

    override fun confirm() {
        // Without the dialog's view or its content container, confirm exits and adds nothing.
        val parent = dialogFragment.view?.findViewById<ViewGroup>(R.id.upsell_content)
            ?: return
        // Inflated unattached and then added. This gives the child-fragment slots below their
        // containers before the transaction runs.
        LayoutInflater.from(dialogFragment.context)
            .inflate(R.layout.layout_upsell_confirm_parking_reminders, parent, false)
            .also { parent.addView(it) }

        dialogFragment.childFragmentManager.commit {
            replace(R.id.upsell_confirm_parking_header_fragment, ConfirmParkingHeaderUpSellFragment())
            // The info slot gets the short info fragment, while parkingInfoViewModel still
            // receives the full extras in show.
            replace(R.id.upsell_parking_info_fragment, ParkingShortInfoUpSellFragment())
            replace(R.id.upsell_reminders_fragment, RemindersUpSellFragment())
            if (setEndTimeRequired)
                replace(R.id.start_parking_set_end_time_fragment, SetEndTimeFragment())
            replace(R.id.upsell_start_parking_fragment, StartParkingUpSellFragment())
        }
    }

    override fun show(extras: UpSellExtras) {
        // Rejects any extras that are not ConfirmParkingExtras; after this check, extras is
        // smart-cast to that type.
        if (extras !is ConfirmParkingExtras) {
            throw IllegalArgumentException("ConfirmParkingExtras is required")
        }
        setEndTimeRequired = extras.showSetEndTime

        headerViewModel.processExtras(extras)
        parkingInfoViewModel.loadExtras(extras)
        // The reminders view model takes the same extras through its own initialiser, called
        // between the info and start-parking loads.
        remindersViewModel.initFromExtras(extras)
        startParkingViewModel.loadExtras(extras)
    }

    override fun close() {
        // Each observer receives this presentation and a distinct index for its source stream. All
        // three are bound to the dialog fragment's own lifecycle, and parkingInfoViewModel's
        // events get no observer here.
        headerViewModel.singleEvent.observe(dialogFragment, RemindersUpSellObserver(this, 0))
        remindersViewModel.events.observe(dialogFragment, RemindersUpSellObserver(this, 1))
        startParkingViewModel.events.observe(dialogFragment, RemindersUpSellObserver(this, 2))
    }
}
