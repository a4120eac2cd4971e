/*
 * Hosts the activity-scoped ReservationUspViewModel and inflates its layout through view binding.
 * The injected factory builds that view model, so injection must run first. The binding lives only
 * from onCreateView to onDestroyView. Each new USP list is logged; no view is updated from it
 * here.
 */
package com.mitavik.parking.ui.pdp.component.reservationusp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentReservationUspBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject
import timber.log.Timber

class ReservationUspFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ReservationUspViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentReservationUspBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The viewModel delegate reads the lateinit factory on first access, so injection must run
        // before anything reads viewModel.
        ParkingApplication.getComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_reservation_usp, container, false)
        binding = FragmentReservationUspBinding.bind(root)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is cleared here to drop references to
        // destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because the owner is viewLifecycleOwner, the observer is removed when the view is
        // destroyed and added again when the view is recreated.
        viewModel.reservationUspList.observe(viewLifecycleOwner) {
            Timber.i("USP list updated: $it")
        }
    }
}
