/*
 * Builds the confirm-parking upsell dialog with a membership section inside a DialogFragment. show
 * takes ConfirmParkingExtras, stores whether a set-end-time section is wanted and passes the
 * extras to four activity-scoped view models. confirm inflates the content layout into the
 * dialog's view and adds the child fragments in one transaction. close subscribes to each view
 * model's event stream. confirm reads the flag that show sets, so show has to run first for the
 * set-end-time fragment to be added, and close needs the dialog's view to exist because it
 * observes on the view lifecycle.
 */
package com.mitavik.parking.ui.upsell.dialog.membership

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellExtras
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellPresentation
import com.mitavik.parking.R
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeFragment
import com.mitavik.parking.ui.upsell.membership.MembershipUpSellFragment
import com.mitavik.parking.ui.upsell.membership.MembershipUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import upsell.membership.UpSellEventObserver

class MembershipUpSellPresentation(
    internal val dialogFragment: DialogFragment,
    internal val viewModelFactory: ViewModelFactory
) : UpSellPresentation {

    /**
     * Each view model is resolved lazily on first access from the hosting activity's
     * ViewModelStore and is created by viewModelFactory if absent, so it outlives the dialog and
     * is the same instance for anything else in that activity asking for that type.
     */
    private val confirmParkingHeaderViewModel: ConfirmParkingHeaderUpSellViewModel by dialogFragment.activityViewModels {
        viewModelFactory
    }

    private val parkingInfoViewModel: ParkingInfoUpSellViewModel by dialogFragment.activityViewModels {
        viewModelFactory
    }

    private val membershipViewModel: MembershipUpSellViewModel by dialogFragment.activityViewModels {
        viewModelFactory
    }

    internal val startParkingViewModel: StartParkingUpSellViewModel by dialogFragment.activityViewModels {
        viewModelFactory
    }

    /**
     * Set only by show; it stays false until then, which leaves SetEndTimeFragment out of
     * confirm's transaction.
     */
    private var showSetEndTime = false

    /**
     * Registers one UpSellEventObserver per view model, each given this presentation and a
     * distinct index from 0 to 3; the observers end with the dialog's view lifecycle, and each
     * call adds another full set.
     */
    override fun close() {
        confirmParkingHeaderViewModel.singleEvent.observe(
            dialogFragment.viewLifecycleOwner,
            UpSellEventObserver(this, 0)
        )

        membershipViewModel.events.observe(
            dialogFragment.viewLifecycleOwner,
            UpSellEventObserver(this, 1)
        )

        startParkingViewModel.events.observe(
            dialogFragment.viewLifecycleOwner,
            UpSellEventObserver(this, 2)
        )

        parkingInfoViewModel.events.observe(
            dialogFragment.viewLifecycleOwner,
            UpSellEventObserver(this, 3)
        )
    }

    override fun confirm() {
        // Does nothing if the dialog has no view yet or its layout has no upsell_content; the new
        // layout is inflated against that container for its layout params but not attached, then
        // added once through addView.
        dialogFragment.view?.findViewById<ViewGroup>(R.id.upsell_content)?.apply {
            LayoutInflater.from(dialogFragment.context)
                .inflate(R.layout.layout_upsell_confirm_parking_membership, this, false).also {
                    addView(it)
                }

            // The container ids used below come from the layout just added, so inflation has to
            // precede this transaction; all child fragments are committed together.
            val fragmentTransaction = dialogFragment.childFragmentManager.beginTransaction()
            fragmentTransaction.add(
                R.id.upsell_confirm_parking_header_fragment,
                ConfirmParkingHeaderUpSellFragment(),
                null
            )
            fragmentTransaction.add(
                R.id.upsell_parking_info_fragment,
                ParkingInfoUpSellFragment(),
                null
            )
            fragmentTransaction.add(R.id.upsell_membership_fragment, MembershipUpSellFragment(), null)
            if (showSetEndTime) {
                fragmentTransaction.add(
                    R.id.start_parking_set_end_time_fragment,
                    SetEndTimeFragment(),
                    null
                )
            }

            fragmentTransaction.add(
                R.id.upsell_start_parking_fragment,
                StartParkingUpSellFragment(),
                null
            )
            fragmentTransaction.commit()
        }
    }

    override fun show(extras: UpSellExtras) {
        // Any other UpSellExtras subtype is rejected with IllegalArgumentException before any
        // state changes.
        if (extras !is ConfirmParkingExtras) {
            throw IllegalArgumentException("ConfirmParkingExtras is required")
        }
        this.showSetEndTime = extras.showSetEndTime
        confirmParkingHeaderViewModel.processExtras(extras)
        parkingInfoViewModel.loadExtras(extras)
        membershipViewModel.processExtras(extras)
        startParkingViewModel.loadExtras(extras)
    }
}
