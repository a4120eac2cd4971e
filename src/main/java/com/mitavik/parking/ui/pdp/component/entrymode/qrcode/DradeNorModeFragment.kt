/*
 * Draws the QR code entry of a garage page and hands button taps and view model updates to
 * ViewClickListener and DradeNorModeCallback. The view model is shared with the activity. Its
 * visibility and events are observed only for the view's lifetime, and the binding is held only
 * between onCreateView and onDestroyView.
 */
package com.mitavik.parking.ui.pdp.component.entrymode.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.listeners2.ViewClickListener
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.databinding.FragmentDradeNorModeBinding
import com.mitavik.parking.di.ParkingApplication
import dradenor.DradeNorModeCallback
import javax.inject.Inject

/**
 * The "show QR code" entry of a garage page; its button opens the QR code screen for the gate.
 */
class DradeNorModeFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: DradeNorModeViewModel by activityViewModels { viewModelFactory }

    /**
     * Null outside the view's lifetime; onViewCreated reads it with requireNotNull, so it throws
     * if run without a view.
     */
    internal var binding: FragmentDradeNorModeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before viewModel is first read.
        ParkingApplication.from(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = FragmentDradeNorModeBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireNotNull(binding).button.setOnClickListener(ViewClickListener(this, 11))
        viewModel.isVisible.observe(viewLifecycleOwner, DradeNorModeCallback(this, 0)::invoke)
        viewModel.events.observe(viewLifecycleOwner, DradeNorModeCallback(this, 1)::invoke)
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment itself
        // stays, for example on the back stack.
        binding = null
        super.onDestroyView()
    }
}
