/*
 * Renders the DorreNex result as a fragment, reading the same display state as
 * DorreNexResultActivity from a DorreNexResultViewModel shared with its host activity. It only
 * draws displayData. Loading, events and the call to onPaymentFinished are left to whatever else
 * drives that view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.mitavik.account.ui.paymentmethod.allaren.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.databinding.DorreNexResultFragmentBinding
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.account.R
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultDisplay
import javax.inject.Inject

class DorreNexResultFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: DorreNexResultFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    internal val binding get() = requireNotNull(_binding)

    internal val viewModel: DorreNexResultViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountApplication.from(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DorreNexResultFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold the old view hierarchy while it has no view, for
        // example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so setupData
        // never runs against a null binding.
        viewModel.displayData.observe(viewLifecycleOwner) { displayData: DorreNexResultDisplay ->
            this.setupData(displayData)
        }
    }

    private fun setupData(displayData: DorreNexResultDisplay) {
        when (displayData) {
            DorreNexResultDisplay.Success ->
                binding.title.setText(R.string.direct_debit_allaren_title_success_status)
            is DorreNexResultDisplay.Error -> {
                binding.title.setText(R.string.direct_debit_allaren_title_error_status)
                binding.subtitle.text = displayData.errorMessage
            }
        }
    }
}
