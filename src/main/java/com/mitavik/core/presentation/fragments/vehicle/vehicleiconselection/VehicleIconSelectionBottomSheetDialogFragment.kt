/*
 * Lets the user recolour a vehicle in a bottom sheet and hands the result to the host activity.
 * The sheet reads the vehicle from its arguments and loads it into a view model shared with the
 * activity. Every change then goes out as an event on the view model's events stream and comes
 * back into handleEvent, which redraws the preview, passes the result to the host or closes the
 * sheet. The view model's vehicle field holds the current state; the colour listener and the click
 * handlers read and replace it, so updateVehicleFromExtras must set it before they run.
 */
package com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.vehicle.iconselection.VehicleIconSelectionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.R
import com.mitavik.core.databinding.FragmentVehicleIconBottomSheetBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import javax.inject.Inject

class VehicleIconSelectionBottomSheetDialogFragment : BottomSheetDialogFragment() {
    companion object {
        private const val EXTRA_VEHICLE_MODEL = "EXTRA_VEHICLE_MODEL"

        @JvmStatic
        fun newInstance(vehicle: VehicleViewUiModel): VehicleIconSelectionBottomSheetDialogFragment {
            return VehicleIconSelectionBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    // The vehicle goes into the arguments Bundle as a Parcelable so it survives
                    // the fragment being recreated; onActivityCreated reads it back under the same
                    // key.
                    putParcelable(EXTRA_VEHICLE_MODEL, vehicle)
                }
            }
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so the vehicle and events outlive the sheet; the factory is read
     * only on first access, which is why injection in onCreate must come first.
     */
    val viewModel: VehicleIconSelectionViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentVehicleIconBottomSheetBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CoreApplication.appCoreGraph(requireContext()).inject(this)

        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVehicleIconBottomSheetBinding.inflate(
            inflater, container, false
        )

        return requireBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing vehicle argument fails at once, since the sheet has nothing to edit without
        // it.
        val vehicle = arguments?.getParcelable<VehicleViewUiModel>(EXTRA_VEHICLE_MODEL)
            ?: throw IllegalArgumentException()

        val extras = VehicleIconSelectionExtras(
            vehicle = vehicle
        )

        viewModel.updateVehicleFromExtras(extras)

        // Tied to the view lifecycle, so handleEvent stops receiving events once the view is
        // destroyed, before the binding is cleared.
        viewModel.events.observe(viewLifecycleOwner, Observer(this::handleEvent))
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.apply {
            closeButton.setOnClickListener(VehicleIconSelectionClickListener(this@VehicleIconSelectionBottomSheetDialogFragment, 0))

            // Recolour the vehicle and refresh the preview icon
            vehicleColorSelector.onColorSelectedListener = { color ->
                val vehicle = checkNotNull(viewModel.vehicle).copy(color = color)
                viewModel.vehicle = vehicle
                viewModel.events.value = VehicleIconSelectionEvent.VehicleIconUpdated(vehicle)
            }

            submitButton.setOnClickListener(::onClick)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // A back press or an outside tap goes through the same Dismiss path as the other ways of
        // closing.
        viewModel.events.value = VehicleIconSelectionEvent.Dismiss

        super.onCancel(dialog)
    }

    private fun onClick(view: View) {
        val vehicle = checkNotNull(viewModel.vehicle)

        // Submit hands the edited vehicle to the host and closes, in handleEvent.
        when (view) {
            requireBinding.submitButton -> {
                viewModel.events.value = VehicleIconSelectionEvent.VehicleIconEdited(vehicle)
            }
            else -> {
                // Do nothing!
            }
        }
    }

    private fun handleEvent(event: VehicleIconSelectionEvent) {
        when (event) {
            is VehicleIconSelectionEvent.VehicleIconEdited -> {
                (requireActivity() as? VehicleIconSelectionListener)?.onVehicleSelected(event.vehicle)
                dismiss()
            }
            is VehicleIconSelectionEvent.VehicleIconUpdated -> {
                // Reads the stored vehicle rather than event.vehicle; both hold the same value
                // because each sender stores the vehicle before emitting.
                val vehicle = checkNotNull(viewModel.vehicle)

                requireBinding.vehicleIcon.setVehicleViewUiModel(vehicle)
            }
            is VehicleIconSelectionEvent.Dismiss -> {
                dismiss()
            }
        }
    }
}
