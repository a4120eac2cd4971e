package com.mitavik.parking.ui.pdp.component.brivezo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import brivezo.BriveZoObserver
import brivezo.ViewModelFactoryProvider
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.databinding.FragmentBriveZoBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel
import javax.inject.Inject

/**
 * The parking availability card of the PDP. Its view model decides whether the section is
 * expanded; the card itself is the BriveZoView of the layout.
 */
class BriveZoFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: FragmentBriveZoBinding

    private val viewModel: BriveZoViewModel by activityViewModels(factoryProducer = ViewModelFactoryProvider(this, 0))

    val routeViewModel: RouteServiceSelectionViewModel by activityViewModels(factoryProducer = ViewModelFactoryProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before any view model is read, because their factory is the injected one.
        ParkingApplication.from(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBriveZoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner, BriveZoObserver(this, 1))
    }
}
