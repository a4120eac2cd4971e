/*
 * Shows the steps card on the parking details page by observing a StepsViewModel shared with the
 * host activity: one observer fills the step group with the published title and steps, and the
 * other shows or hides the whole root. Both observers are tied to the view lifecycle, so they stop
 * before the binding is cleared.
 */
package com.mitavik.parking.ui.pdp.component.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.databinding.FragmentStepsBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

/**
 * This fragment is used to show steps information on the Parking Details Page
 */

class StepsFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: StepsViewModel by activityViewModels { viewModelFactory }
    internal var binding: FragmentStepsBinding? = null
    private val requiredBinding: FragmentStepsBinding
        get() = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so viewModelFactory is set before the lazy viewModel
        // delegate first reads it.
        ParkingApplication.from(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStepsBinding.inflate(layoutInflater, container, false)

        return requiredBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the destroyed view from being held, and requiredBinding
        // throws if it is read afterwards.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // UI Model Observer
        viewModel.uiModel.observe(viewLifecycleOwner) { model ->
            requiredBinding.firstStepGroup.setSteps(model.title, model.steps)
        }

        // Visibility Observer
        viewModel.stepsVisible.observe(viewLifecycleOwner) { visible ->
            requiredBinding.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
