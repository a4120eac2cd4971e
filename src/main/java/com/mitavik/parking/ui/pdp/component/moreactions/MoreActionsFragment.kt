package com.mitavik.parking.ui.pdp.component.moreactions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.databinding.FragmentMoreActionsBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class MoreActionsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the hosting activity, so this instance outlives the fragment and is shared within
     * that activity.
     */
    private val viewModel: MoreActionsViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentMoreActionsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModel is first read, because its factory lambda reads
        // viewModelFactory.
        ParkingApplication[requireContext()].apply {
            inject(this@MoreActionsFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreActionsBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Safe to use viewLifecycleOwner here because onActivityCreated runs after onViewCreated.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MoreActionsEvent.ShareServiceEvent -> {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, event.pdpLink)
                    }
                    // A null chooser title leaves the platform's default chooser heading.
                    startActivity(Intent.createChooser(shareIntent, null))
                }
                else -> Unit
            }
        }

        // favoriteEnabled acts only as a change signal. The value shown is isFavorite, read at
        // each emission.
        viewModel.favoriteEnabled.map {
            viewModel.isFavorite
        }.observe(viewLifecycleOwner) { isFavorite ->
            getBinding().favoriteServiceButtonLabel.isSelected = isFavorite
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().directionsButtonLabel.setOnClickListener {
            viewModel.events.value = MoreActionsEvent.NavigateToService
        }
        getBinding().favoriteServiceButtonLabel.setOnClickListener {
            // The current isFavorite picks the direction. The label's selected state changes only
            // when favoriteEnabled emits again, not here.
            if (viewModel.isFavorite) {
                viewModel.onServiceFavoriteToggleDisabled()
            } else {
                viewModel.onServiceFavoriteToggleEnabled()
            }
        }
        getBinding().shareButtonLabel.setOnClickListener {
            // service is lateinit, so tapping before applyExtras has run throws.
            viewModel.events.value = MoreActionsEvent.ShareServiceEvent(
                viewModel.constructLinkToPdpUseCase.constructLink(viewModel.service)
            )
        }
    }

    override fun onDestroyView() {
        // Dropped so the views aren't held once the view is destroyed. getBinding throws after
        // this.
        binding = null
        super.onDestroyView()
    }

    /**
     * Valid only between onCreateView and onDestroyView. Outside that range it throws
     * IllegalStateException.
     */
    fun getBinding(): FragmentMoreActionsBinding {
        return requireNotNull(binding)
    }
}
