/*
 * Hosts the header view and feeds it service info updates and events from a view model shared with
 * the activity. Injection in onCreate must come before the first viewModel access, because that
 * access needs viewModelFactory. The binding exists only between onCreateView and onDestroyView.
 */
package com.mitavik.parking.ui.pdp.component.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.databinding.FragmentDalsaTorBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.navigation.ParkingNavigation
import dalsator.DalsaTorBinder
import javax.inject.Inject

class DalsaTorFragment : Fragment() {

    @Inject
    internal lateinit var parkingNavigation: ParkingNavigation

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentDalsaTorBinding? = null
    internal val binding get() = requireBinding()

    /**
     * Scoped to the activity, so other fragments in that activity that ask for DalsaTorViewModel
     * get this same instance.
     */
    internal val viewModel by activityViewModels<DalsaTorViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ParkingApplication[requireContext()].inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDalsaTorBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers use the view lifecycle, so they are removed in onDestroyView. The view model
        // must already have had applyExtras, or reading the lateinit signageCode throws.
        viewModel.retrieveServiceInfoUpdates().observe(viewLifecycleOwner, DalsaTorBinder(this, 0)::invoke)

        viewModel.events.observe(viewLifecycleOwner, DalsaTorBinder(this, 1)::invoke)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun requireBinding(): FragmentDalsaTorBinding {
        return requireNotNull(_binding)
    }
}
