/*
 * Shows a zone's start button by mapping live service updates for the view model's signage code
 * into a DorreVioButtonUiModel. Both view models are activity-scoped, so their state is shared
 * with other fragments in the same activity. Ui models and button events both go to
 * DorreVioButtonHandler, which is told which of the two it is receiving by its second argument, 0
 * or 1. A click emits OpenNewFrontDesk, and every resume posts a Refresh.
 */
package com.mitavik.parking.ui.pdp.component.disabled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.parking.databinding.FragmentDorreVioButtonBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.navigation.ParkingNavigation
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import dorrevio.DorreVioButtonHandler
import javax.inject.Inject

class DorreVioButtonFragment : Fragment() {
    /**
     * activityViewModels reads viewModelFactory only on first access, so the injected factory must
     * be in place before then.
     */
    internal val disabledPdpButtonViewModel: DisabledPdpButtonViewModel by activityViewModels { viewModelFactory }
    internal val prerequisiteViewModel: PdpPrerequisiteViewModel by activityViewModels { viewModelFactory }

    private var _binding: FragmentDorreVioButtonBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException when this is read outside the span between
     * onCreateView and onDestroyView.
     */
    internal val binding: FragmentDorreVioButtonBinding
        get() = requireNotNull(_binding)

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // Has to run before either view model delegate is first used, because the delegates read
        // the lateinit viewModelFactory.
        ParkingApplication.from(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        _binding = FragmentDorreVioButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstance: Bundle?) {
        super.onActivityCreated(savedInstance)

        // Create Ui model
        val footerText = disabledPdpButtonViewModel.getBlockedUserPdpTextUseCase.getBlockedUserPdpText() ?: LabelText.FromText("")

        // The signage code must already have been set by loadExtras, otherwise this read throws;
        // the migration flag is fetched again on each service emission inside map.
        val uiModel = disabledPdpButtonViewModel.retrieveServiceInfoUpdatesUseCase
            .retrieveServiceInfoUpdates(disabledPdpButtonViewModel.signageCode)
            .map { service ->
                service.toStartButtonUiModel(
                    footerText = footerText,
                    footerLabel = footerText.resolveText(requireContext()),
                    isMigrationCompleted = disabledPdpButtonViewModel.isMigrationCompletedUseCase.isMigrationCompleted()
                )
            }

        // Register observers
        uiModel.observe(viewLifecycleOwner, DorreVioButtonHandler(this, 0)::invoke)

        // Mode 1 handles button events, while mode 0 above handles ui models.
        disabledPdpButtonViewModel.startButtonEvents.observe(viewLifecycleOwner, DorreVioButtonHandler(this, 1)::invoke)

        // Register click listeners
        binding.pdpMigrationButton.setOnClickListener {
            // setValue delivers at once on the main thread, unlike the postValue used in onResume.
            disabledPdpButtonViewModel.mutableStartButtonEvents.value = DorreVioButtonEvent.OpenNewFrontDesk
        }
    }

    override fun onResume() {
        super.onResume()

        // postValue queues the Refresh for the main thread on every resume, the first one
        // included, and it always carries the current signage code.
        disabledPdpButtonViewModel.mutableStartButtonEvents.postValue(
            DorreVioButtonEvent.Refresh(disabledPdpButtonViewModel.signageCode)
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is not kept after the view is gone; any later
        // binding access throws.
        _binding = null
        super.onDestroyView()
    }

    // region DI
    @Inject
    lateinit var parkingNavigation: ParkingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    // endregion
}
