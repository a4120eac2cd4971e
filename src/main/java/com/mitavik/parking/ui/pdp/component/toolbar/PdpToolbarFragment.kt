/*
 * Binds the PDP toolbar's share, favorite and back controls to a view model shared at activity
 * scope, and carries out the events that model emits. Dependencies are injected in onCreate,
 * before the lazily created view model is first read. The view binding lives from onViewCreated to
 * onDestroyView. Observers are tied to the view lifecycle, so they stop when the view is
 * destroyed.
 */
package com.mitavik.parking.ui.pdp.component.toolbar

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentPdpToolbarBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject
import pdp.toolbar.PdpToolbarClickListener
import pdp.toolbar.PdpToolbarObserver

class PdpToolbarFragment : Fragment(R.layout.fragment_pdp_toolbar) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so other fragments in it get the same instance. Its first access
     * needs viewModelFactory to be injected already.
     */
    internal val viewModel: PdpToolbarViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentPdpToolbarBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any access to viewModel, because viewModelFactory is lateinit.
        ParkingApplication[requireContext()].inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPdpToolbarBinding.bind(view)

        requireBinding().shareButton.setOnClickListener(PdpToolbarClickListener(this, 0))

        requireBinding().favoriteServiceButton.setOnCheckedChangeListener(FavoriteToggleListener(this))

        requireBinding().backButton.setOnClickListener(PdpToolbarClickListener(this, 1))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // viewLifecycleOwner is valid here because onViewCreated has already run.
        viewModel.toolbarEvents.observe(viewLifecycleOwner, ::observeToolbarEvents)
        viewModel.uiModel.observe(viewLifecycleOwner, PdpToolbarObserver(this, 1))
    }

    private fun observeToolbarEvents(event: PdpToolbarEvent) {
        when (event) {
            is PdpToolbarEvent.ShareServiceEvent -> {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, event.pdpLink)
                }
                // A null chooser title leaves the system to use its default title.
                startActivity(Intent.createChooser(shareIntent, null))
            }
            is PdpToolbarEvent.ShowFunctionalityNotAvailableInGuestModeDialog -> (parentFragment as? BottomSheetDialogFragment)?.dismiss()
            is PdpToolbarEvent.BackPressedEvent -> activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view; requireBinding throws
        // after this.
        binding = null
        super.onDestroyView()
    }

    fun requireBinding(): FragmentPdpToolbarBinding = requireNotNull(binding)
}
