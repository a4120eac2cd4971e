package com.mitavik.parking.ui.upsell.pdp.header

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentUpsellConfirmParkingHeaderBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapViewModel

import javax.inject.Inject

class ConfirmParkingHeaderUpSellFragment : Fragment(R.layout.fragment_upsell_confirm_parking_header) {

    internal val viewModel: ConfirmParkingHeaderUpSellViewModel by activityViewModels {
        viewModelFactory
    }
    internal val parkingMapViewModel: ParkingMapViewModel by activityViewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: FragmentUpsellConfirmParkingHeaderBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ParkingApplication[requireContext()].inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the activity-scoped state, so the header layout is applied again after the view is
        // recreated.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it.confirmParkingHeaderType) {
                ConfirmParkingHeaderType.PARKING_EXTENSION -> displayParkingExtensionFlow()
                ConfirmParkingHeaderType.LINK_SERVER -> displayLinkServerFlow()
                // DEFAULT shares the link-server title, alignment and visible close button.
                ConfirmParkingHeaderType.DEFAULT -> displayLinkServerFlow()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUpsellConfirmParkingHeaderBinding.bind(view).apply {
            // Closing goes through the shared map view model, which owns the parking confirmation.
            upsellParkingInfoClose.setOneClickListener {
                closeScreen()
            }
        }
    }

    private fun displayParkingExtensionFlow() {
        (binding ?: return).apply {
            upsellParkingInfoTitle.text = getString(R.string.upsell_time_slot_update)
            upsellParkingInfoTitle.gravity = Gravity.CENTER
            // INVISIBLE keeps the button's space in the layout, unlike GONE, so the title is
            // centred within the same area.
            upsellParkingInfoClose.visibility = View.INVISIBLE
        }
    }

    private fun displayLinkServerFlow() {
        (binding ?: return).apply {
            upsellParkingInfoTitle.text = getString(R.string.parking_confirm_general_title)
            upsellParkingInfoTitle.gravity = Gravity.START
            upsellParkingInfoClose.visibility = View.VISIBLE
        }
    }

    private fun closeScreen() = parkingMapViewModel.closeParkingConfirmation()

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
