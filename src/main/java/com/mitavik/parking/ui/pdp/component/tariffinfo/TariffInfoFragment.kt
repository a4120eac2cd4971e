/*
 * Shows the tariff list and its expand or collapse toggle, driven by a TariffInfoViewModel shared
 * at activity scope. onCreate injects the factory, onViewCreated keeps the binding, and
 * onActivityCreated creates the adapter, wires the list and the toggle click, then observes the
 * model. Each emitted TariffInfoUiModel passes through update. The binding is cleared in
 * onDestroyView, so requireBinding throws outside the view's lifetime.
 */
package com.mitavik.parking.ui.pdp.component.tariffinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentTariffInfoBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class TariffInfoFragment : Fragment(R.layout.fragment_tariff_info) {
    private var binding: FragmentTariffInfoBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so the same instance is returned for every fragment of that
     * activity.
     */
    internal val viewModel: TariffInfoViewModel by activityViewModels { viewModelFactory }
    private lateinit var adapter: TariffInfoAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTariffInfoBinding.bind(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter = TariffInfoAdapter()

        requireBinding().tariffInfoRecyclerView.apply {
            isNestedScrollingEnabled = false
            adapter = this@TariffInfoFragment.adapter
        }

        // A click only notifies the view model; the toggle text changes when a new model is
        // emitted.
        requireBinding().toggleCollapseTextView.setOnClickListener { viewModel.onTariffTitleClicked() }

        viewModel.tariffInfoUiModel.observe(viewLifecycleOwner, ::update)
    }

    private fun update(tariffInfoModel: TariffInfoUiModel) {
        if (tariffInfoModel.isTariffsVisible) {
            requireBinding().toggleCollapseTextView.visibility = View.VISIBLE
            // Null tariffs leave the adapter's previous rows in place.
            tariffInfoModel.tariffs?.let(adapter::update)
            when (tariffInfoModel.collapseState) {
                CollapseState.COLLAPSED -> {
                    requireBinding().toggleCollapseTextView.text = resources.getString(R.string.view_more)
                }
                CollapseState.EXPANDED -> {
                    requireBinding().toggleCollapseTextView.text = resources.getString(R.string.view_less)
                }
                else -> {
                    // NONE hides the toggle even while tariffs are visible.
                    requireBinding().toggleCollapseTextView.text = null
                    requireBinding().toggleCollapseTextView.visibility = View.GONE
                }
            }
        } else {
            requireBinding().toggleCollapseTextView.text = null
            requireBinding().toggleCollapseTextView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, since its lazy factory is the lateinit
        // viewModelFactory.
        ParkingApplication.component(requireContext()).inject(this)
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    private fun requireBinding(): FragmentTariffInfoBinding {
        return requireNotNull(binding)
    }
}
