/*
 * Shows a parking detail screen built from seven view models that it shares with the host
 * activity. onCreate injects the view model factory. onCreateView inflates and checks the layout,
 * keeping a binding that onDestroyView clears. onViewCreated wires scroll-to-top events, starts
 * action syncing and gives every component model the same extras, built from the inherited
 * serviceSelection.
 */
package com.mitavik.parking.ui.pdp.component.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.LockableNestedScrollView
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentPdpDisabledBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.container.ScrollContainerViewModel
import com.mitavik.parking.ui.pdp.component.disabled.DisabledPdpButtonViewModel
import com.mitavik.parking.ui.pdp.component.header.DalsaTorViewModel
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsViewModel
import com.mitavik.parking.ui.pdp.component.parkingaction.ParkingActionViewModel
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoViewModel
import javax.inject.Inject

class DisabledPdpFragment : PdpPreviewFragment() {

    /**
     * Activity-scoped lazy delegates: the factory is read on first access, and the instances are
     * shared with other fragments of the same activity and outlive this fragment's view.
     */
    internal val scrollContainerViewModel: ScrollContainerViewModel by activityViewModels {
        viewModelFactory
    }

    internal val dalsaTorViewModel: DalsaTorViewModel by activityViewModels {
        viewModelFactory
    }

    internal val disabledPdpButtonViewModel: DisabledPdpButtonViewModel by activityViewModels {
        viewModelFactory
    }

    internal val moreActionsViewModel: MoreActionsViewModel by activityViewModels {
        viewModelFactory
    }

    internal val parkingActionViewModel: ParkingActionViewModel by activityViewModels {
        viewModelFactory
    }

    internal val tariffInfoViewModel: TariffInfoViewModel by activityViewModels {
        viewModelFactory
    }

    internal val routeServiceSelectionViewModel: RouteServiceSelectionViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; code that runs outside that
     * window sees null.
     */
    private var binding: FragmentPdpDisabledBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any view model delegate is first read, since reading the lateinit
        // factory before injection throws.
        ParkingApplication.get(requireContext())
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment, not here.
        val view = inflater.inflate(R.layout.fragment_pdp_disabled, container, false)
        // Tracks the last looked-up id so the error names the view that is missing
        var id = R.id.component_container_linear_layout
        val componentContainerLinearLayout =
            ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (componentContainerLinearLayout != null) {
            id = R.id.delimiter_view
            val delimiterView = ViewBindings.findChildViewById<View>(view, id)
            if (delimiterView != null) {
                id = R.id.scroll_view
                val scrollView = ViewBindings.findChildViewById<LockableNestedScrollView>(view, id)
                if (scrollView != null) {
                    // The container and delimiter are looked up only to prove they exist; the
                    // binding keeps just the root, which must be a LinearLayout or the cast
                    // throws, and the scroll view.
                    binding = FragmentPdpDisabledBinding(view as LinearLayout, scrollView)
                    return view
                }
            }
        }
        // id holds the last id that was looked up, so if the delimiter is missing, the message
        // names delimiter_view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle so the observer is dropped with the view; each event scrolls
        // back to the top.
        scrollContainerViewModel.scrollEvents.observe(viewLifecycleOwner) {
            binding?.scrollView?.smoothScrollTo(0, 0)
        }

        parkingActionViewModel.startScheduledSyncParkingActions()

        // When serviceSelection is null, every component below receives null extras.
        val extras = serviceSelection?.let { PdpExtras(it) }
        dalsaTorViewModel.applyExtras(extras)
        disabledPdpButtonViewModel.loadExtras(extras)
        moreActionsViewModel.applyExtras(extras)
        tariffInfoViewModel.setExtras(extras)
        routeServiceSelectionViewModel.loadRouteServices(extras)
    }
}
