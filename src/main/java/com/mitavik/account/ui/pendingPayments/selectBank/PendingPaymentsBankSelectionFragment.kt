/*
 * Shows the pending-payment bank list and drives it from the activity-scoped
 * PendingPaymentsViewModel. onCreate injects viewModelFactory, and this must happen before
 * viewModel is first read, because the delegate builds the view model with that factory. The view
 * observes banksState to fill the adapter and bankSelection to enable the continue button. Row
 * taps go back to the view model through onBankSelected.
 */
package com.mitavik.account.ui.pendingPayments.selectBank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.account.databinding.PendingPaymentsBankSelectionFragmentBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel
import com.mitavik.core.presentation.ViewModelFactory
import javax.inject.Inject

class PendingPaymentsBankSelectionFragment : Fragment() {

    internal var binding: PendingPaymentsBankSelectionFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: PendingPaymentsViewModel by activityViewModels { viewModelFactory }

    internal val adapter by lazy {
        PendingPaymentsBankSelectionAdapter { bank -> viewModel.onBankSelected(bank) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountApplication
            .getAccountComponent(requireContext())
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PendingPaymentsBankSelectionFragmentBinding.inflate(layoutInflater)
        return requireBinding().root
    }

    /**
     * Dropping the binding lets the old view be freed; after this, requireBinding throws until
     * onCreateView runs again.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding()) {
            // The adapter is created once per fragment and reattached to each new view.
            recyclerView.adapter = adapter
            cancelLabel.setOnClickListener {
                requireActivity().finish()
            }
        }

        viewModel.banksState.observe(viewLifecycleOwner) { banks ->
            adapter.submitList(banks.bankList)
        }
        // Continue stays disabled until the view model holds a non-null selection.
        viewModel.bankSelection.observe(viewLifecycleOwner) { bank ->
            requireBinding().continueButton.isEnabled = bank != null
        }
    }

    fun requireBinding(): PendingPaymentsBankSelectionFragmentBinding = requireNotNull(binding)
}
