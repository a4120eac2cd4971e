/*
 * Runs the pending-payments flow. loadInvoices fetches the pending payments on a background
 * dispatcher, turns them into an overdue-invoice model and a bank list, and then emits a
 * navigation event. The click handlers only emit one-shot events on flowEvents, each telling the
 * screen to go to a step, open a payment page or close. Only this class writes the mutable
 * holders, and observers read the LiveData views. The bank list is empty until a successful load
 * has posted it.
 */
package com.mitavik.account.ui.pendingPayments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mitavik.account.ui.models.invoices.InvoiceUiModel
import com.mitavik.account.ui.models.invoices.OverdueInvoiceCollectionUiModel
import com.mitavik.account.ui.models.invoices.AllarenInvoicesUiModel
import com.mitavik.account.ui.pendingPayments.selectBank.BankSelectionUIModel
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBanksUiModel
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.invoice.GetPendingPaymentsCollection
import com.mitavik.core.domain.usecases.payment.GetIdealDeepLinkConfigUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.mapLiveData

class PendingPaymentsViewModel(
    private val getPendingPaymentsCollection: GetPendingPaymentsCollection,
    internal val getIdealDeepLinkConfigUseCase: GetIdealDeepLinkConfigUseCase,
) : BaseViewModel() {
    /**
     * flowEventsView below is this same SingleLiveEvent instance, not a copy, so anything set here
     * reaches its observers.
     */
    internal val flowEvents: SingleLiveEvent<PendingPaymentsFlowEvent> = SingleLiveEvent()
    val flowEventsView: SingleLiveEvent<PendingPaymentsFlowEvent> = flowEvents

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Observers watch this view, and only this class writes isLoading.
     */
    val isLoadingState: LiveData<Boolean> = isLoading.mapLiveData()


    private val overdueInvoices: MutableLiveData<OverdueInvoiceCollectionUiModel> = MutableLiveData()
    val overdueInvoicesState: LiveData<OverdueInvoiceCollectionUiModel> = overdueInvoices.mapLiveData()

    internal val banks: MutableLiveData<PendingPaymentsBanksUiModel> = MutableLiveData()
    val banksState: LiveData<PendingPaymentsBanksUiModel> = banks.mapLiveData()
    /**
     * Re-derived each time banksState emits, so it has no value until loadInvoices posts a bank
     * list.
     */
    val bankSelection: LiveData<List<BankSelectionUIModel>> =
        banksState.map { it.bankList }

    /**
     * Back navigation goes from SelectBank to Invoices, and any other value closes the flow. For
     * example, Steps.Invoices or null gives CloseFlow.
     */
    fun onStepSelected(step: Steps?) {
        val event: PendingPaymentsFlowEvent = when (step) {
            Steps.SelectBank -> PendingPaymentsFlowEvent.NavigateToStep(Steps.Invoices)
            else -> PendingPaymentsFlowEvent.CloseFlow
        }

        // setValue has to run on the main thread, unlike the postValue calls in loadInvoices.
        flowEvents.setValue(event)
    }

    /**
     * Pays the open invoices by iDEAL at the chosen bank; a bank without a page does nothing.
     */
    fun onBankSelected(bank: BankSelectionUIModel) {
        // A bank whose webUrl is null emits no event.
        bank.webUrl?.let {
            // The deep-link config is fetched on each click, not cached.
            flowEvents.value = PendingPaymentsFlowEvent.GoToIdealPayment(it, getIdealDeepLinkConfigUseCase.getIdealDeepLinkConfig())
        }
    }

    /**
     * The listed iDEAL invoices are paid at the bank that the user picks in the next step.
     */
    fun openIdeal(invoices: List<InvoiceUiModel>) {
        // Only moves to bank selection, and the payment itself starts in onBankSelected.
        flowEvents.value = PendingPaymentsFlowEvent.NavigateToStep(Steps.SelectBank)
    }

    /**
     * Without an iDEAL payment page nothing is paid here, so the flow ends.
     */
    fun proceedToNextStep() {
        flowEvents.value = PendingPaymentsFlowEvent.CloseFlow
    }

    fun proceedToAllarenFlow(allaren: AllarenInvoicesUiModel) {
        // paymentUrl is always non-null here because loadInvoices only builds an Allaren model
        // when both the URL and the amount exist. The same iDEAL deep-link config is passed along.
        flowEvents.value = PendingPaymentsFlowEvent.GoToAllarenPayment(allaren.paymentUrl, getIdealDeepLinkConfigUseCase.getIdealDeepLinkConfig())
    }

    fun loadInvoices(extras: Extras?) {
        // The use case runs on Dispatchers.Default, so every LiveData write in this block uses
        // postValue.
        viewModelScope.launch(Dispatchers.Default) {
            // The spinner turns on before the fetch.
            isLoading.postValue(true)
            val result = getPendingPaymentsCollection.getPendingPayments()
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    // If the state is SUCCESS but the value is null, nothing inside this block is
                    // posted.
                    result.value?.let { collection ->
                        val invoicesUI =
                            collection.invoices.map { InvoiceUiModel.fromDomain(it) }
                        // The Allaren section is kept only when both paymentUrl and
                        // amountFormatted are non-null. If either is missing, the whole section is
                        // null.
                        val allarenInvoice = collection.allarenInvoicesData?.let { data ->
                            val paymentUrl = data.paymentUrl
                            val amountFormatted = data.amountFormatted
                            if (paymentUrl != null && amountFormatted != null) {
                                AllarenInvoicesUiModel(
                                    invoices = data.invoices.map { InvoiceUiModel.fromDomain(it) },
                                    paymentUrl = paymentUrl,
                                    amount = amountFormatted
                                )
                            } else {
                                null
                            }
                        }

                        // hasPaymentUrl is true only for a non-empty sessionUrl. For example, null
                        // or "" gives false. ibanInfo stays null when the collection has none.
                        val model = OverdueInvoiceCollectionUiModel(
                            idealInvoiceList = invoicesUI,
                            allarenInvoiceData = allarenInvoice,
                            totalOpenAmountFormatted = collection.totalOpenAmountFormatted,
                            ibanInfo = collection.ibanInfo?.let {
                                OverdueInvoiceCollectionUiModel.IbanInfo(
                                    iban = it.iban,
                                    holder = it.holder,
                                    infoText = it.infoText
                                )
                            },
                            hasPaymentUrl = !collection.sessionUrl.isNullOrEmpty()
                        )
                        // The invoice model and the bank list are both posted before loading is
                        // cleared and before the navigation event.
                        overdueInvoices.postValue(model)

                        collection.banks.map {
                            // Every bank starts unselected, so no choice carries over between
                            // loads.
                            BankSelectionUIModel(
                                code = it.code,
                                name = it.name,
                                logo = it.getIconRes(),
                                webUrl = it.webUrl,
                                isSelected = false
                            )
                        }
                            .let {
                                // ArrayList(it) copies the mapped banks into a new mutable list.
                                PendingPaymentsBanksUiModel(ArrayList(it))
                            }
                            .also {
                                banks.postValue(it)
                            }

                        isLoading.postValue(false)


                        // The flow closes straight away when there is nothing to pay, and
                        // otherwise it opens the Invoices step.
                        if (collection.hasNoPendingPayments()) {
                            flowEvents.postValue(PendingPaymentsFlowEvent.CloseFlow)
                        } else {
                            flowEvents.postValue(PendingPaymentsFlowEvent.NavigateToStep(Steps.Invoices))
                        }
                    }
                }

                ResourceStatus.ERROR -> {
                    // A failed fetch ends the flow without showing an error step.
                    flowEvents.postValue(PendingPaymentsFlowEvent.CloseFlow)
                }

                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * The flow goes from Invoices to SelectBank, and onStepSelected walks back from SelectBank.
     */
    enum class Steps { Invoices, SelectBank }
}
