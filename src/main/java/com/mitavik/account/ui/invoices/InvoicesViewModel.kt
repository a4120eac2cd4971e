/*
 * Loads the active account's invoices and turns each outcome into an InvoicesEvent posted on a
 * single events stream. loadInvoices must succeed before a download can start, because it stores
 * both the account token and the domain invoice list that later clicks index into. A click checks
 * the Downloads folder for the invoice file. If the file is missing, the view model asks for a
 * download from a URI built from the base URL and the invoice's document path; if it is present,
 * the file is opened. Network and use-case calls run on the IO dispatcher, and events are posted
 * from the launch context.
 */
package com.mitavik.account.ui.invoices

import android.net.Uri
import android.os.Environment
import com.mitavik.account.ui.models.invoices.InvoiceUiModel
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Invoice
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.configuration.GetApplicationFileProviderAuthorityUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase
import com.mitavik.core.domain.usecases.invoice.GetInvoicesDownloadBaseUrlUseCase
import com.mitavik.core.domain.usecases.invoice.GetInvoicesUseCase
import com.mitavik.core.network.CoreUrls
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoicesViewModel(
    private val activeAccountUseCase: GetActiveAccountUseCase,
    private val invoicesUseCase: GetInvoicesUseCase,
    private val countryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val accountUiCultureUseCase: GetAccountUiCultureUseCase,
    private val supportInfoUseCase: RetrieveSupportInfoUseCase,
    getApplicationFileProviderAuthorityUseCase: GetApplicationFileProviderAuthorityUseCase,
    getInvoicesDownloadBaseUrlUseCase: GetInvoicesDownloadBaseUrlUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Every result of this view model goes through this stream, and InvoiceFooterClickAction also
     * writes to it directly.
     */
    val events = SingleLiveEvent<InvoicesEvent>()

    /**
     * Assigned only by a successful loadInvoices that found an account token, and read by
     * downloadOrOpenInvoice.
     */
    private lateinit var token: String
    /**
     * Kept in domain form so that onInvoiceClicked can map a list position back to its Invoice.
     */
    var invoices = emptyList<Invoice>()
        private set

    /**
     * Runs once the storage permission that a download asked for is granted.
     */
    var actionToExecuteWithGrantedPermissions: () -> Unit = {}

    /**
     * Read once at construction; when it is null, every invoice is reported as NotDownloadable.
     */
    private val invoicesDownloadBaseUrl = getInvoicesDownloadBaseUrlUseCase.getDownloadBaseUrl().value
    val fileProviderAuthority = getApplicationFileProviderAuthorityUseCase.getApplicationFileProviderAuthority()

    fun loadInvoices() {
        // Posted synchronously, before the coroutine starts, so the loading state comes ahead of
        // any result.
        events.value = InvoicesEvent.LoadingInvoices
        launch {
            val account = activeAccountUseCase.getActiveAccount()
            val token = account?.token
            val invoicesResource = withContext(coroutineContextProvider.getIoDispatcher()) {
                invoicesUseCase.getInvoices()
            }
            when (invoicesResource.state) {
                ResourceStatus.SUCCESS -> {
                    // A successful fetch without a token is reported as a loading error, and the
                    // previous token and list are left unchanged.
                    if (token == null) {
                        events.value = InvoicesEvent.ContentLoadingError(invoicesResource.error)
                        return@launch
                    }
                    this@InvoicesViewModel.token = token
                    // A null value becomes an empty list, so an empty list is shown rather than an
                    // error.
                    this@InvoicesViewModel.invoices = invoicesResource.value ?: listOf()
                    val domainInvoices = invoices.map { InvoiceUiModel.fromDomain(it) }
                    // The footer link is resolved before posting, so ShowInvoices also waits for
                    // the support info request.
                    events.value = InvoicesEvent.ShowInvoices(domainInvoices, loadInvoicesUrl())
                }
                ResourceStatus.ERROR -> events.value =
                    InvoicesEvent.ContentLoadingError(invoicesResource.error)
                else -> throw IllegalStateException()
            }
        }
    }

    // Uses the personal page URL from the support info when available, else the country's default URL.
    suspend fun loadInvoicesUrl(): String {
        val country = countryConfigurationUseCase.getCountryConfiguration()
        val language = Language.fromUiCulture(accountUiCultureUseCase.resolveUiCulture())
        // The support info lookup runs on the IO dispatcher, keyed by country and by the language
        // derived from the UI culture.
        val resource = withContext(coroutineContextProvider.getIoDispatcher()) {
            supportInfoUseCase.retrieveSupportInfo(country, language)
        }
        var url = CoreUrls.getDefaultUrl(country)
        if (resource.state == ResourceStatus.SUCCESS) {
            resource.value?.personalPageUrl?.let {
                url = it
            }
        }
        return url
    }

    fun onDownloadError(errorType: InvoiceDownloadErrorType) {
        // An Error event is posted for every failure type; Unauthorized also triggers a reload,
        // which refreshes the token.
        events.value = InvoicesEvent.Error(Exception("Invoice Downloaded failed"))
        if (errorType == InvoiceDownloadErrorType.Unauthorized) {
            loadInvoices()
        }
    }

    fun onInvoiceClicked(position: Int) {
        // Positions outside the list are ignored, so position 5 on a three-item list does nothing.
        invoices.getOrNull(position)?.let { downloadOrOpenInvoice(it) }
    }

    fun downloadOrOpenInvoice(invoice: Invoice) {
        // Both parts are needed to build the download URI.
        if (invoicesDownloadBaseUrl == null || invoice.documentUrl == null) {
            events.value = InvoicesEvent.NotDownloadable
            return
        }
        // Whether this file exists in the public Downloads folder decides between downloading and
        // opening.
        val path = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/${invoice.getFileName()}"
        val file = File(path)
        if (!file.exists()) {
            // The trimmed document path is added as one encoded segment, so a documentUrl of " a
            // b.pdf " becomes "a%20b.pdf" under the base path.
            val uri = Uri.parse(invoicesDownloadBaseUrl)
                .buildUpon()
                .appendPath(invoice.documentUrl!!.trim())
                .build()
            events.value = InvoicesEvent.DownloadInvoice(invoice, uri, token)
            return
        }
        // An existing file is opened through the file provider authority without being downloaded
        // again.
        events.value = InvoicesEvent.OpenInvoice(fileProviderAuthority, path)
    }
}
