/*
 * Shows the overdue invoices screen from state held in PendingPaymentsViewModel, which is shared
 * with the host activity. onCreate must inject the view model factory before anything reads
 * viewModel. onViewCreated connects the adapter's pay callbacks to the view model, then observes
 * the state. Each new state is turned into a flat row list by toRows and submitted to the adapter.
 */
package com.mitavik.account.ui.pendingPayments.overdueInvoices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.OverdueInvoicesFragmentBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.models.invoices.OverdueInvoiceCollectionUiModel
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel
import com.mitavik.core.presentation.ViewModelFactory
import javax.inject.Inject
import overdueinvoices.OverdueInvoicesClickHandler

class OverdueInvoicesFragment : Fragment() {

  /**
   * The factory lambda runs on first access, so the lateinit factory must already be injected by
   * then; every fragment of the same activity gets the same instance.
   */
  internal val viewModel: PendingPaymentsViewModel by activityViewModels { viewModelFactory }
  /**
   * The adapter lives as long as the fragment, not the view, and is attached to each new
   * RecyclerView in onViewCreated.
   */
  internal val adapter by lazy { OverdueInvoicesAdapter() }
  private var _binding: OverdueInvoicesFragmentBinding? = null
  /**
   * Throws when read before onCreateView or after onDestroyView.
   */
  internal val binding get() = requireNotNull(_binding)

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AccountApplication.getAppComponent(requireContext()).inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = OverdueInvoicesFragmentBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onDestroyView() {
    // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
    _binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The pay buttons hand on to the view model: iDEAL goes to bank selection, Allaren to its page.
    adapter.onIdealClick = { viewModel.openIdeal(viewModel.overdueInvoicesState.value?.idealInvoiceList.orEmpty()) }
    // Does nothing when the state is null or has no Allaren data.
    adapter.onAllarenClick = { viewModel.overdueInvoicesState.value?.allarenInvoiceData?.let(viewModel::proceedToAllarenFlow) }
    binding.recyclerView.adapter = adapter

    binding.laterLabel.setOnClickListener(OverdueInvoicesClickHandler(this, 2))

    // Tied to viewLifecycleOwner, so the observer is removed with the view; each new value
    // rebuilds every row, and ListAdapter diffs them.
    viewModel.overdueInvoicesState.observe(viewLifecycleOwner) { invoices ->
      adapter.submitList(invoices.toRows(requireContext()))
    }
  }
}

/**
 * The rows of the list: the iDEAL invoices with their total, the bank transfer details and the pay
 * button, then the Allaren invoices with theirs.
 */
private fun OverdueInvoiceCollectionUiModel.toRows(context: Context): List<OverdueInvoiceUIModel> = buildList {
  addAll(idealInvoiceList.map { OverdueInvoiceUIModel.Item(it) })
  // Example: two iDEAL invoices, a total, IBAN details, a payment URL and no Allaren data give
  // five rows: Item, Item, Footer, IbanInfo, ButtonInfo.
  totalOpenAmountFormatted?.let { add(OverdueInvoiceUIModel.Footer(it)) }
  ibanInfo?.let { add(OverdueInvoiceUIModel.IbanInfo(it.iban, it.holder, it.infoText)) }
  // The iDEAL pay button appears only when a payment URL exists.
  if (hasPaymentUrl) {
    add(OverdueInvoiceUIModel.ButtonInfo(context.getString(R.string.overdue_invoices_landing_pay_button), OverdueInvoiceUIModel.PaymentType.IDEAL))
  }
  // The Allaren section is added whole or not at all; its footer and button are always included
  // with it.
  allarenInvoiceData?.let { allaren ->
    add(OverdueInvoiceUIModel.AllarenHeader)
    addAll(allaren.invoices.map { OverdueInvoiceUIModel.Item(it) })
    add(OverdueInvoiceUIModel.Footer(allaren.amount))
    add(OverdueInvoiceUIModel.ButtonInfo(context.getString(R.string.overdue_invoices_allaren_pay_button), OverdueInvoiceUIModel.PaymentType.ALLAREN))
  }
}
