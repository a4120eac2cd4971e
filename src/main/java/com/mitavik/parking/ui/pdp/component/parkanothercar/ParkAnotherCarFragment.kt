/*
 * Shows a clickable container whose visibility depends only on the shared view model's reservation
 * flag. onCreate injects the factory that the activity-scoped view model needs, so nothing may
 * touch viewModel before it runs. The binding lives only between onCreateView and onDestroyView.
 * After the activity is created, two use-case streams are combined into a visibility LiveData,
 * which is observed for the lifetime of the view.
 */
package com.mitavik.parking.ui.pdp.component.parkanothercar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import app.ui.handlers2.ClickHandler
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.parking.databinding.FragmentParkAnotherCarBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class ParkAnotherCarFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * This is scoped to the activity, so other fragments of the same activity get this same
     * instance and its extras.
     */
    internal val viewModel: ParkAnotherCarViewModel by activityViewModels { viewModelFactory }
    internal var binding: FragmentParkAnotherCarBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The combine lambda ignores the values of both sources and uses them only as triggers, so
        // each time it runs it sets visibility to true for anything except a reservation.
        val showParkAnotherCar = MediatorLiveData<Boolean>()
        showParkAnotherCar.combineLiveData(
            viewModel.retrieveActiveParkingActionsUseCase.retrieveActiveParkingActions(),
            viewModel.retrieveUsableVehiclesForParkingUseCase.getUsableVehicles(viewModel.signageCode)
        ) {
            showParkAnotherCar.value = !viewModel.isReservation
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and the
        // whole root view is hidden rather than just the container.
        showParkAnotherCar.observe(viewLifecycleOwner) { isVisible ->
            requireView().isVisible = isVisible
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ParkingApplication.parkingComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentParkAnotherCarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding here keeps the fragment from holding views after they are
        // destroyed, and it is why the binding is nullable.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was set in onCreateView just before this call, so it is non-null here.
        val binding = requireNotNull(binding)
        binding.parkAnotherContainer.setOnClickListener(ClickHandler(this, 12))
    }

}
