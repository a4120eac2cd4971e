/*
 * Binds its layout in onViewCreated, sets click listeners on the vehicle and recommended
 * off-street views, and observes the activity-scoped view model's events for as long as the view
 * lives. A display event fills the views from its model, while an open event starts the standalone
 * parking detail screen for the zone code. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.mitavik.parking.ui.upsell.pdp.info

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.upsell.callbacks.ParkingInfoClickListener
import app.upsell.callbacks.ParkingInfoFactoryProvider
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentUpsellParkingInfoBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.toZoneType
import com.mitavik.parking.ui.navigation.ParkingNavigation
import javax.inject.Inject

/**
 * The parking a confirm-parking dialog is about: zone, vehicle, tariff, time and price; from it the
 * user can open a recommended off-street zone instead.
 */
class ParkingInfoUpSellFragment : Fragment(R.layout.fragment_upsell_parking_info) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shared with the dialog's presentation, which hands it the extras.
     */
    internal val viewModel: ParkingInfoUpSellViewModel by activityViewModels(factoryProducer = ParkingInfoFactoryProvider(this, 0))

    /**
     * Non-null only while the view exists; display reads it through requireNotNull, which throws
     * outside that window.
     */
    private var binding: FragmentUpsellParkingInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read.
        ParkingApplication[requireContext()].inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUpsellParkingInfoBinding.bind(view).apply {
            vehicle.setOnClickListener(ParkingInfoClickListener(this@ParkingInfoUpSellFragment, 0))
            recommendedOffStreet.setOnClickListener(ParkingInfoClickListener(this@ParkingInfoUpSellFragment, 1))
        }
        // Tied to viewLifecycleOwner, so no event reaches display after onDestroyView has cleared
        // the binding.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ParkingInfoUpSellEvent.DisplayParkingInfo -> display(event)
                is ParkingInfoUpSellEvent.OpenRecommendedOffStreet ->
                    startActivity(ParkingNavigation.createPdpStandaloneIntent(requireActivity(), event.zoneCode))
            }
        }
    }

    private fun display(info: ParkingInfoUpSellEvent.DisplayParkingInfo) = with(requireNotNull(binding)) {
        serviceIcon.setImageResource(info.serviceIcon.toZoneType())
        // A non-null displayTitle replaces the signage code; with a null title, the code itself is
        // shown.
        serviceSignageCode.text = info.displayTitle ?: info.serviceSignageCode
        serviceLocation.text = info.serviceLocation
        // With no vehicle, the view is hidden and its plate model is left as it was, because the
        // let below skips the update.
        vehicle.isVisible = info.vehicleUiModel != null
        info.vehicleUiModel?.let { vehicle.setUiModel(it.vrnPlateViewUiModel) }
        eligibilityTariff.isVisible = info.eligibilityTariffLabel != null
        // Gets null text when there is no label, which matches the hidden state set above.
        eligibilityTariff.text = info.eligibilityTariffLabel?.resolveText(requireContext())
        parkingTime.text = info.parkingActionUiModel.formatDuration(requireContext())
        // The price text is set in any case; only this flag decides whether it is seen.
        parkingPrice.isVisible = info.parkingActionUiModel.hasFormattedTotalPrice
        parkingPrice.text = info.parkingActionUiModel.formattedTotalPrice
        stickerWarning.isVisible = info.shouldShowStickerWarning
        // Only the presence of the recommendation is used here; none of its fields are bound.
        recommendedOffStreet.isVisible = info.recommendedOffStreetUiModel != null
    }

    override fun onDestroyView() {
        // Cleared before super, so the binding and its views are not kept after the view is gone.
        binding = null
        super.onDestroyView()
    }
}
