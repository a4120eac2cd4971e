/*
 * Shows a short parking-info panel with only the zone and its location, fed by the
 * ParkingInfoUpSellViewModel shared at activity scope. The binding exists from onViewCreated to
 * onDestroyView. The event observer is registered in onActivityCreated, after the view exists, so
 * requireBinding succeeds inside it.
 */
package com.mitavik.parking.ui.upsell.pdp.shortinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentUpsellParkingInfoShortBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellEvent
import javax.inject.Inject

class ParkingShortInfoUpSellFragment : Fragment(R.layout.fragment_upsell_parking_info_short) {

    /**
     * Set by injection in onCreate; the activityViewModels delegate reads it only on first access,
     * which comes later, in onActivityCreated.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: ParkingInfoUpSellViewModel by activityViewModels { viewModelFactory }
    private var binding: FragmentUpsellParkingInfoShortBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The short form shows only the zone and its location.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event is ParkingInfoUpSellEvent.DisplayParkingInfo) {
                // The title wins when it is non-null; with a null displayTitle the signage code is
                // shown instead.
                requireBinding().serviceSignageCode.text = event.displayTitle ?: event.serviceSignageCode
                requireBinding().serviceLocation.text = event.serviceLocation
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ParkingApplication[requireContext()].inject(this)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references once its view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUpsellParkingInfoShortBinding.bind(view)
    }

    /**
     * Throws IllegalArgumentException if called before onViewCreated or after onDestroyView.
     */
    fun requireBinding(): FragmentUpsellParkingInfoShortBinding = requireNotNull(binding)
}
