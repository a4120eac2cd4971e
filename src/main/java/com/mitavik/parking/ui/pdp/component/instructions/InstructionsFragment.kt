/*
 * Shows a location's secondary instructions and reports taps on them to analytics. The view model
 * is shared at activity scope, so its `handleExtras` must have been called by other code before
 * data appears here. The fragment observes two LiveData values from it: the UI models fill the
 * instruction view, and the boolean flag shows or hides the whole root. Click callbacks use the
 * group position to look up the matching domain `Instruction` in `viewModel.instructions`.
 */
package com.mitavik.parking.ui.pdp.component.instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.domain.models.instructions.InstructionType
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.instruction.InstructionUiModel
import com.mitavik.core.presentation.customview.instruction.InstructionViewListener
import com.mitavik.core.utils.LinkType
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentInstructionsBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class InstructionsFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment sees the same instance as anything else in that
     * activity. The factory is read lazily, so injection must finish before the first access.
     */
    private val viewModel: InstructionsViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentInstructionsBinding? = null

    /**
     * Throws if read before `onCreateView` or after `onDestroyView`.
     */
    internal val binding: FragmentInstructionsBinding
        get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so `viewModelFactory` is set before anything touches `viewModel`.
        ParkingApplication.Companion.parkingComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the root to `container` itself.
        _binding = FragmentInstructionsBinding.bind(
            layoutInflater.inflate(R.layout.fragment_instructions, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            secondaryInstructions.listener = (
                object : InstructionViewListener {
                    override fun onItemToggled(
                        groupPosition: Int,
                        expanded: Boolean,
                        model: InstructionUiModel
                    ) {
                        // Positions match the list index because `setInstructions` builds the UI
                        // models from `instructions` in the same order. `getOrNull` skips the
                        // event if the lists are briefly out of sync. Only expanding a group is
                        // tracked, not collapsing it.
                        viewModel.instructions.getOrNull(groupPosition)?.let { instruction ->
                            if (expanded) {
                                val instructionType = instruction.type.type
                                viewModel.trackClickedInstructionGroup(instructionType)
                            }
                        }
                    }

                    override fun onLinkClicked(
                        groupPosition: Int,
                        url: String,
                        type: LinkType,
                        model: InstructionUiModel
                    ) {
                        viewModel.instructions.getOrNull(groupPosition)?.let { instruction ->
                            if (instruction.type == InstructionType.Support && type == LinkType.Phone) {
                                viewModel.trackPressedSupportPhoneNumber()
                            }
                        }
                    }
                }
            )
        }

        viewModel.instructionUiModels.observe(viewLifecycleOwner) { instructions ->
            binding.apply {
                // An empty list hides just the instruction view. The root can still be shown,
                // depending on `hasInstructions`.
                secondaryInstructions.isVisible = instructions.isNotEmpty()
                secondaryInstructions.setInstructions(instructions)
            }
        }

        viewModel.hasInstructions.observe(viewLifecycleOwner) { hasInstruction ->
            binding.apply {
                // This flag can hide the root even when UI models exist, as happens in the view
                // model's off-street case.
                root.isVisible = hasInstruction
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the view hierarchy is not held after the view is destroyed; `binding` throws
        // from here on.
        _binding = null
        super.onDestroyView()
    }
}
