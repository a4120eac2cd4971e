/*
 * Shows cancellation policy text in a CancellationPolicyView, which is the root of the inflated
 * layout. The view model is shared at activity scope, so text set on it elsewhere appears here;
 * this fragment only observes it. viewModelFactory is injected in onCreate, before the lazy
 * viewModel is first read in onViewCreated.
 */
package com.mitavik.parking.ui.pdp.component.cancellationpolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.cancellationpolicy.CancellationPolicyView
import com.mitavik.parking.databinding.FragmentCancellationPolicyBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class CancellationPolicyFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: CancellationPolicyViewModel by activityViewModels { viewModelFactory }
    /**
     * Held only between onCreateView and onDestroyView, then nulled so the destroyed view is not
     * kept.
     */
    private var binding: FragmentCancellationPolicyBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ParkingApplication.from(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentCancellationPolicyBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.policyText.observe(viewLifecycleOwner) {
            val policyView: CancellationPolicyView? = binding?.root
            // A null text leaves the view unchanged, and a null binding skips the update.
            it?.let { policy -> policyView?.setCancellationPolicy(policy) }
        }
    }
}
