/*
 * Shows or hides the PDP info bar from a stream of service updates for the view model's signage
 * code, and opens links when the view model asks. The binding lives from onCreateView to
 * onDestroyView. Observers are registered in onActivityCreated against the view lifecycle. A null
 * UI model hides the bar, while a non-null one shows it and installs a click handler that calls
 * back into this fragment's viewModel.
 */
package com.mitavik.parking.ui.pdp.component.infobar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import app.ui.functions.ValueMapper
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentInfoBarBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.ServiceUsageInfoUiModel
import com.mitavik.parking.ui.navigation.ParkingNavigation
import javax.inject.Inject

/**
 * Info bar fragment of the PDP, driven by [InfoBarViewModel].
 */
class InfoBarFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: ParkingNavigation

    private var _binding: FragmentInfoBarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    internal val binding get() = requireNotNull(_binding)

    /**
     * Public so that InfoBarClickHandler can reach the view model through the fragment.
     */
    val viewModel: InfoBarViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ParkingApplication.appComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layout inflater rather than the one passed in
        _binding = FragmentInfoBarBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.apply {
            // Only OpenLink leads to navigation, and InfoAvailable is ignored here.
            infoBarEvents.observe(viewLifecycleOwner) { event ->
                if (event is InfoBarEvent.OpenLink) {
                    navigation.openLink(requireActivity(), event.link)
                }
            }

            // Reads signageCode, which the view model only sets in onExtrasReceived, so a lateinit
            // access error is thrown if the extras have not arrived yet.
            serviceInfoUpdatesUseCase.retrieveServiceInfoUpdates(signageCode).map(
                ValueMapper<Service, ServiceUsageInfoUiModel?>(22)
            ).observe(viewLifecycleOwner) { uiModel ->
                val root = binding.root
                root.isVisible = uiModel != null
                if (uiModel != null) {
                    // Replaced on every update, so a click always acts on the latest UI model.
                    val onClick: (View) -> Unit = InfoBarClickHandler(this@InfoBarFragment, uiModel)
                    root.setOnClickListener(onClick)
                }
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
