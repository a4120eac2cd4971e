/*
 * Shows the directions, favorite and share buttons for one service and turns the view model's
 * one-shot events into a share chooser or a route selection bottom sheet. The view model is shared
 * at activity scope and created through an injected factory, so injection in onCreate has to come
 * before the view model is first read. The binding exists only from onCreateView to onDestroyView,
 * and every view access goes through it.
 */
package com.mitavik.parking.ui.pdp.component.moreactions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import app.pdp.moreactions.MoreActionsClickListener
import app.pdp.moreactions.MoreActionsUiModelFunction
import app.ui.handlers.UiEventHandler
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.databinding.FragmentMoreActionsBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionBottomSheetDialogFragment
import javax.inject.Inject

class MoreActionsFragment : Fragment() {

    /**
     * Assigned by the inject call in onCreate; the lazy viewModel delegate reads it, so the view
     * model must not be touched before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so every fragment of that activity that asks for this type gets the
     * same instance and its state.
     */
    internal val viewModel: MoreActionsViewModel by activityViewModels { viewModelFactory }

    private var _binding: FragmentMoreActionsBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    internal val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ParkingApplication[requireContext()].apply {
            inject(this@MoreActionsFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreActionsBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // handlers never reach a released binding.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MoreActionsEvent.ShareServiceEvent -> {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, event.pdpLink)
                    }
                    // The chooser has no title, and it lets the user pick which app receives the
                    // plain text link.
                    startActivity(Intent.createChooser(shareIntent, null))
                }
                is MoreActionsEvent.NavigateToService -> RouteServiceSelectionBottomSheetDialogFragment()
                    .show(childFragmentManager, "RouteServiceSelectionBottomSheetDialogFragment")
                else -> Unit
            }
        }

        // Each favorite state is shown with the directions where the service has a place.
        viewModel.favoriteEnabled.map(MoreActionsUiModelFunction(viewModel, 0))
            .observe(viewLifecycleOwner, UiEventHandler(this, 21)::invoke)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the binding is set in onCreateView, which runs
        // before this method.
        getBinding().directionsButtonLabel.setOnClickListener(MoreActionsClickListener(this, 0))
        getBinding().favoriteServiceButtonLabel.setOnClickListener(MoreActionsFavoriteClickListener(this))
        getBinding().shareButtonLabel.setOnClickListener(MoreActionsClickListener(this, 1))
    }

    override fun onDestroyView() {
        // Clearing the reference lets the old view hierarchy be released while the fragment itself
        // may live on, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    fun getBinding(): FragmentMoreActionsBinding {
        // binding already throws on null, so this check adds nothing beyond giving callers a
        // method form.
        return requireNotNull(binding)
    }
}
