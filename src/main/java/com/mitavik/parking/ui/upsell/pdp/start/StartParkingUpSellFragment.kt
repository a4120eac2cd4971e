package com.mitavik.parking.ui.upsell.pdp.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.clicklisteners.ViewClickHandler
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentUpsellStartParkingBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.MapLocationButtonState
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.MapMode
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapEvent
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFulfilment
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapViewModel
import app.handlers.EventHandler
import javax.inject.Inject

class StartParkingUpSellFragment : Fragment(R.layout.fragment_upsell_start_parking) {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    internal var binding: FragmentUpsellStartParkingBinding? = null
    internal val viewModel: StartParkingUpSellViewModel by activityViewModels { viewModelFactory }
    /**
     * Activity-scoped, so changes here reach the map fragment's shared ParkingMapViewModel.
     */
    private val parkingMapViewModel: ParkingMapViewModel by activityViewModels { viewModelFactory }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(parkingMapViewModel) {
            // With the flag on, updates stop and the location button turns off. An active map
            // switches to manual mode before permissions are checked again.
            if (isFeatureEnableUseCase.isFeatureEnabled(Feature.DISABLE_LOCATION_TRACKING_AT_START_PARKING)) {
                events.setValue(ParkingMapEvent.StopLocationUpdates())
                locationButtonState.setValue(MapLocationButtonState(false))
                // Copied to a local so the smart cast to ActiveMap holds, since the property
                // itself cannot be smart-cast.
                val fulfilment = context
                if (fulfilment is ParkingMapFulfilment.ActiveMap) {
                    // Other fulfilment states are left as they are.
                    context = fulfilment.withMapMode(MapMode.MANUAL)
                }
                checkMapPermissions()
            }
        }
        viewModel.events.observe(viewLifecycleOwner, EventHandler(this, 28))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ParkingApplication[requireContext()].inject(this)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUpsellStartParkingBinding.bind(view)
        with(requireBinding()) {
            // binding was assigned just above, so requireBinding cannot throw here.
            upsellStartParkingButton.setOnClickListener(ViewClickHandler(this@StartParkingUpSellFragment, 23))
        }
    }

    fun requireBinding(): FragmentUpsellStartParkingBinding = requireNotNull(binding)
}
