/*
 * Binds the set-end-time layout to an activity-scoped SetEndTimeViewModel, which other fragments
 * of the same activity using activityViewModels share. onCreate injects the factory, then asks the
 * view model whether onboarding is required. onViewCreated binds the views and wires the edit and
 * learn-more buttons. onActivityCreated, which runs after onViewCreated, observes the display text
 * and the effective end time.
 */
package com.mitavik.parking.ui.upsell.dialog.setendtime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import app.handlers.EventHandler
import app.ui.functions.SetEndTimeClickListener
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentStartParkingSetEndTimeBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class SetEndTimeFragment : Fragment(R.layout.fragment_start_parking_set_end_time) {
    /**
     * The factory lambda runs on first access, so reading viewModel before inject in onCreate
     * throws on the uninitialized lateinit factory.
     */
    internal val viewModel by activityViewModels<SetEndTimeViewModel> { viewModelFactory }
    private var _binding: FragmentStartParkingSetEndTimeBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; anywhere else requireNotNull throws.
     */
    internal val binding: FragmentStartParkingSetEndTimeBinding
        get() = requireNotNull(_binding)
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewLifecycleOwner stops this observer when the view is destroyed, before the nulled
        // binding could be read.
        viewModel.displayedEndTime.observe(viewLifecycleOwner) {
            binding.subtitle.text = it
        }
        // The end time that parking will have: the one the user picked, else the zone's latest.
        viewModel.endTimeLiveData.map { it?.userSelected ?: it?.original }
            .observe(viewLifecycleOwner, EventHandler(this, 5)::invoke)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the next line, whose viewModel access needs viewModelFactory.
        ParkingApplication.parkingComponent(requireContext()).inject(this)
        // A required onboarding posts ShowEndTimeInfo(isLearnMore = false); the view model never
        // reads the extras argument.
        viewModel.checkOnboardingRequired(null)
    }

    override fun onDestroyView() {
        // Drops the view binding so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentStartParkingSetEndTimeBinding.bind(view)

        binding.editButton.setOnClickListener(SetEndTimeClickListener(this, 0))

        binding.learnMore.setOnClickListener {
            // Uses the default isLearnMore = true, unlike the automatic prompt posted from
            // onCreate.
            viewModel.events.value = SetEndTimeEvent.ShowEndTimeInfo()
        }
    }
}
