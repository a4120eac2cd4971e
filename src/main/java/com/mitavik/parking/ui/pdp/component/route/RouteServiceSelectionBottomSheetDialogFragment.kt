/*
 * A bottom sheet listing the route service ids from the activity-scoped
 * RouteServiceSelectionViewModel. onViewCreated builds the adapter and divider, then
 * onActivityCreated subscribes to the id list. Each update replaces the adapter's list and redraws
 * every row. A tapped row is logged, and its id is passed to a CallbackDispatcher built with this
 * fragment and 4. The binding is nulled in onDestroyView; the adapter field keeps the last adapter
 * until onViewCreated replaces it.
 */
package com.mitavik.parking.ui.pdp.component.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.observers.CallbackDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentRouteServicesBottomSheetBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject
import timber.log.Timber

class RouteServiceSelectionBottomSheetDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: RouteServiceSelectionViewModel by activityViewModels { viewModelFactory }

    private var adapter: RouteServiceSelectionAdapter? = null
    private var binding: FragmentRouteServicesBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate here. This still works because viewModel is first
        // read later, in onActivityCreated.
        ParkingApplication.getComponent(requireContext()).inject(this)
        // The style is set in onCreate so that it applies to the dialog created afterwards.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater
            .inflate(R.layout.fragment_route_services_bottom_sheet, container, false)
        binding = FragmentRouteServicesBottomSheetBinding.bind(root)
        // The binding was assigned on the line above, so this assertion cannot fail.
        return binding?.root!!
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view lifecycle is the owner, so this observer is removed when the sheet's view is
        // destroyed.
        viewModel.routeServiceIds.observe(
            viewLifecycleOwner
        ) {
            Timber.i("route service id list updated: $it")
            // The adapter is called through safe calls, so an update that arrives while the
            // adapter is null is skipped. onViewCreated runs before onActivityCreated, so the
            // adapter normally exists by then.
            adapter?.routeServiceIds = it
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create the adapter and add the divider
        val adapter = RouteServiceSelectionAdapter { entry ->
            Timber.i("Selected a service $entry")
            // A new dispatcher is built for every click and immediately called with the selected
            // id.
            CallbackDispatcher(this, 4)(entry)
        }
        this.adapter = adapter
        // onCreateView sets the binding before onViewCreated runs, so requireNotNull holds here.
        requireNotNull(binding).routeServicesRecyclerView.adapter = adapter
        val divider = ResourcesCompat.getDrawable(
            resources,
            R.drawable.vertical_list_divider,
            null
        )
        // If the drawable is missing, no divider is added and the list still shows.
        if (divider != null) {
            val decoration = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(divider)
            }
            requireNotNull(binding).routeServicesRecyclerView.addItemDecoration(decoration)
        }
    }
}
