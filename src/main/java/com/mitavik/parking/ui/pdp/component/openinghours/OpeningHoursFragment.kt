/*
 * Hosts the opening hours list and reads its data from the activity-scoped OpeningHoursViewModel,
 * wiring up the adapter, the collapse toggle and a combined data source. Dependencies are injected
 * in onCreate. The binding is held from onViewCreated until onDestroyView, and the list setup in
 * onActivityCreated relies on it being there. Updates from the service info stream and from
 * refreshTrigger are merged into one MediatorLiveData, which is observed for as long as the view
 * lives.
 */
package com.mitavik.parking.ui.pdp.component.openinghours

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentOpeningHoursBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject
import tokenentry.callbacks.OpeningHourSourceObserver
import ui.observers.ParkingEventObserver

class OpeningHoursFragment : Fragment(R.layout.fragment_opening_hours) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: FragmentOpeningHoursBinding? = null

    /**
     * Scoped to the activity, so other fragments of that activity that request this class get the
     * same instance and the same refreshTrigger.
     */
    internal val viewModel: OpeningHoursViewModel by activityViewModels { viewModelFactory }

    internal lateinit var adapter: OpeningHoursAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because its factory is the lateinit field
        // filled here.
        ParkingApplication.from(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOpeningHoursBinding.bind(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter = OpeningHoursAdapter().apply {
            items = arrayListOf()
        }
        requireBinding().openingHoursRecyclerView.apply {
            isNestedScrollingEnabled = false
            adapter = this@OpeningHoursFragment.adapter
        }

        requireBinding().toggleCollapseTextView.setOnClickListener(OpeningHoursClickListener(this))

        // Re-emits whenever the service info updates or a refresh is triggered
        val openingHoursData = MediatorLiveData<Any?>()
        openingHoursData.combineLiveData(
            *arrayOf<LiveData<*>>(
                viewModel.retrieveServiceInfoUpdatesUseCase.retrieveServiceInfoUpdates(viewModel.signageCode),
                viewModel.refreshTrigger
            ),
            callback = OpeningHourSourceObserver(openingHoursData, 1)
        )
        openingHoursData.observe(viewLifecycleOwner, ParkingEventObserver(this, 5))
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no view once it is gone. After this, requireBinding throws
        // IllegalArgumentException.
        binding = null
        super.onDestroyView()
    }

    internal fun requireBinding(): FragmentOpeningHoursBinding = requireNotNull(binding)
}
