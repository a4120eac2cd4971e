/*
 * Bottom sheet that lists the human doors of one garage. The signage code from the arguments is
 * turned into a live list of doors by the shared view model. That list and the view model's events
 * are observed for the view's lifetime through HumanDoorSelectionObserver. Door taps go from the
 * adapter to CallbackDispatcher with DOOR_SELECTED, and the close button goes to
 * ViewClickListener.
 */
package com.mitavik.parking.ui.pdp.component.humandoor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.observers.CallbackDispatcher
import app.ui.listeners2.ViewClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentHumanDoorsBottomSheetBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject
import ui.pdp.humandoor.HumanDoorSelectionObserver

/**
 * Lists the human doors of the garage named by the SIGNAGE_CODE argument. The choice, or the
 * dismissal, goes to the activity's shared HumanDoorSelectionViewModel.
 */
class HumanDoorSelectionBottomSheetDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: HumanDoorSelectionViewModel by activityViewModels { viewModelFactory }

    /**
     * Created with the fragment, before any view exists, so each new view built in onCreateView
     * gets this same adapter.
     */
    internal val adapter = HumanDoorSelectionAdapter { doorId -> CallbackDispatcher(this, DOOR_SELECTED).invoke(doorId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, in onViewCreated.
        ParkingApplication.from(requireContext()).inject(this)
        // setStyle must come before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHumanDoorsBottomSheetBinding.inflate(inflater, container, false)
        binding.doorsList.layoutManager = LinearLayoutManager(requireContext())
        binding.doorsList.adapter = adapter
        binding.closeButton.setOnClickListener(ViewClickListener(this, 23))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty signage code rather than an error; requireArguments
        // still throws if no arguments bundle was set.
        val signageCode = requireArguments().getString(SIGNAGE_CODE).orEmpty()
        viewModel.humanDoors(signageCode).observe(viewLifecycleOwner, HumanDoorSelectionObserver(this, 0))
        viewModel.events.observe(viewLifecycleOwner, HumanDoorSelectionObserver(this, 1))
    }

    private companion object {
        const val SIGNAGE_CODE = "SIGNAGE_CODE"

        /**
         * Any kind that CallbackDispatcher does not list reports a selected door.
         */
        const val DOOR_SELECTED = 29
    }
}
