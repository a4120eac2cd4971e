/*
 * Shows the address text for the PDP's zone. onCreate injects viewModelFactory before
 * super.onCreate, and onCreateView inflates the layout and keeps its binding. onActivityCreated
 * gets the activity-scoped AddressInfoViewModel, asks its use case for updates for the view
 * model's signageCode and writes each displayDescription into addressTextView. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.mitavik.parking.ui.pdp.component.addressinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.map
import androidx.lifecycle.ViewModelProvider
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentAddressInfoBinding
import com.mitavik.parking.di.ParkingApplication

/**
 * Fragment for address information part of PDP
 *
 */
class AddressInfoFragment : Fragment() {

    /**
     * Filled in by the injection in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: FragmentAddressInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // Inject dependencies
        ParkingApplication.getComponent(requireContext()).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressInfoBinding.bind(
            inflater.inflate(
                R.layout.fragment_address_info,
                container,
                false
            )
        )
        return requireBinding().root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so the instance is shared with other activity-scoped users; its
        // signageCode must already be set through applyExtras, or reading it throws.
        val viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(AddressInfoViewModel::class.java)

        viewModel.serviceInfoUpdatesUseCase.retrieveServiceInfoUpdates(viewModel.signageCode)
            .map { serviceInfo -> serviceInfo.displayDescription }
            .observe(viewLifecycleOwner) { address ->
                requireBinding().addressTextView.text = address
            }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Throws IllegalArgumentException when called outside the view lifecycle.
     */
    fun requireBinding(): FragmentAddressInfoBinding = requireNotNull(binding)
}
