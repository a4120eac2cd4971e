/*
 * Shows a bottom sheet that offers search or location settings when no location is selected. Each
 * button sends an empty fragment result under its request key to the parent fragment manager, then
 * dismisses the sheet. The activity-scoped view model uses the permission argument to decide
 * whether the settings button is visible. The fragment applies that choice through its events
 * observer.
 */
package com.mitavik.parking.ui.reservation.nolocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentReservationNoLocationSelectedBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class ReservationNoLocationSelectedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var binding: FragmentReservationNoLocationSelectedBinding? = null

    /**
     * Scoped to the activity, so the instance is shared with it and outlives the sheet. The
     * factory is read only on first access, in onViewCreated.
     */
    private val viewModelLazy by activityViewModels<ReservationNoLocationSelectedViewModel> {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must fill viewModelFactory before viewModelLazy is first read.
        ParkingApplication.component(requireContext()).inject(this)

        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentReservationNoLocationSelectedBinding.inflate(
            inflater,
            container,
            false,
        )
        return requireBinding().root
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the binding is dropped here. requireBinding then
        // throws until the next onCreateView.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().reservationNoLocationHeader.bottomSheetTitle.setText(
            R.string.parking_reservation_without_location_title
        )

        requireBinding().reservationNoLocationHeader.closeButton.setOnClickListener {
            dismiss()
        }

        requireBinding().reservationNoLocationSearchButton.setOnClickListener {
            // The parent listens by request key, and the empty bundle only marks the click. The
            // result is set before dismiss so it is not lost.
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_SEARCH,
                bundleOf(),
            )
            dismiss()
        }

        requireBinding().reservationNoLocationSettingsButton.setOnClickListener {
            // Same pattern as search, under the settings request key.
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_OPEN_SETTINGS,
                bundleOf(),
            )
            dismiss()
        }

        // Attached before handleExtras, so the visibility event that call triggers has an
        // observer. It is tied to the view lifecycle, so it is removed with the view.
        viewModelLazy.events.observe(this.viewLifecycleOwner) { event ->
            if (event is ReservationNoLocationSelectedEvent.ShowLocationSettingsButton) {
                requireBinding().reservationNoLocationSettingsButton.isVisible = event.isVisible
            }
        }
        // Missing arguments or a missing key give false, which makes the settings button visible.
        viewModelLazy.handleExtras(
            ReservationNoLocationSelectedExtras(
                isLocationPermissionGranted = arguments?.getBoolean("EXTRA_LOCATION_PERMISSION_GRANTED") ?: false,
            ),
        )
    }

    internal fun requireBinding() = requireNotNull(binding)

    companion object {
        const val REQUEST_KEY_SEARCH = "REQUEST_KEY_SEARCH"
        const val REQUEST_KEY_OPEN_SETTINGS = "REQUEST_KEY_OPEN_SETTINGS"
    }
}
