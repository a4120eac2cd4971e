/*
 * Shows a single button that asks the view model to open a link, then hands that link to the
 * system as a view intent. The view model is scoped to the activity, so other fragments in the
 * same activity share its instance and state. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.mitavik.parking.ui.pdp.component.zendavel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.databinding.FragmentPdpZendavelBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class ZendavelFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal var binding: FragmentPdpZendavelBinding? = null
    internal val viewModel: ZendavelViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before super.onCreate so that viewModelFactory is set before the
        // lazy activityViewModels delegate can read it.
        ParkingApplication.Companion.getComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val fragmentBinding = FragmentPdpZendavelBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)

        binding.zendavelButton.setOnClickListener {
            viewModel.onParkClicked()
        }

        // Observing with viewLifecycleOwner stops updates after onDestroyView, when binding is
        // null and requireNotNull would throw.
        viewModel.enabledStatusMediator.observe(viewLifecycleOwner, ::updateEnabledStatus)
        viewModel.events.observe(viewLifecycleOwner, ::onEvent)
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held beyond the view's lifetime.
        binding = null
        super.onDestroyView()
    }

    private fun onEvent(event: ZendavelEvent) {
        when (event) {
            is ZendavelEvent.OpenZendavelLink -> openZendavelLink(event.zendavelLink)
        }
    }

    private fun updateEnabledStatus(isEnabled: Boolean) {
        val binding = requireNotNull(binding)

        binding.zendavelButton.isEnabled = isEnabled
    }

    private fun openZendavelLink(zendavelLink: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(zendavelLink))
        requireContext().startActivity(intent)
    }
}
