/*
 * Screen that lists invoices. It injects dependencies, binds the layout, attaches an adapter whose
 * row clicks go to the view model, and routes view model events to an event handler. The view
 * model comes lazily from the injected factory, so viewModelFactory must be set before the first
 * getViewModel call. Invoices reload on every resume. A permission result for request code 0
 * either shows a denial dialog or runs the action the view model stored.
 */
package com.mitavik.account.ui.invoices

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import account.invoices.InvoicesEventHandler
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityInvoicesBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar

class InvoicesActivity : BaseActivity() {

    /**
     * The factory lambda is read only on first access, which must come after injection in
     * onCreate.
     */
    private val viewModelLazy: Lazy<InvoicesViewModel> = viewModels { viewModelFactory }

    /**
     * Built on first use through the adapter getter. A click passes the row position to the view
     * model.
     */
    val adapterLazy: Lazy<InvoicesAdapter> = lazy {
        InvoicesAdapter { position ->
            getViewModel().onInvoiceClicked(position)
        }
    }

    private val adapter: InvoicesAdapter
        get() {
            return adapterLazy.value
        }

    /**
     * Not assigned in this class. When it is non-null, its receiver is unregistered in onDestroy.
     */
    var invoiceDownloader: InvoiceDownloader? = null

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: ActivityInvoicesBinding

    lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so lateinit fields such as viewModelFactory are
        // set before anything can read them.
        AccountApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        val viewBinding = ActivityInvoicesBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)

        setupToolbar(
            activity = this,
            toolbar = viewBinding.toolbarLayout.toolbar,
            title = getString(R.string.account_invoices_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )

        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlay.progressOverlay)

        adapter.let {
            binding.invoicesRecycleView.adapter = it
        }

        // The activity is the lifecycle owner, so events reach the handler only while the
        // activity's lifecycle allows observation.
        getViewModel().events.observe(this, InvoicesEventHandler(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when no downloader was ever assigned.
        invoiceDownloader?.let {
            it.context.unregisterReceiver(it.onDownloadComplete)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so coming back to the
        // screen refreshes the list.
        getViewModel().loadInvoices()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            0 -> {
                // The first permission found not granted shows the dialog and stops. The stored
                // action runs only if every permission was granted, which includes the case where
                // the arrays are empty.
                for (index in permissions.indices.reversed()) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        getViewModel().events.value = InvoicesEvent.ShowNonGrantedPermissionsDialog

                        return
                    }
                }
                getViewModel().actionToExecuteWithGrantedPermissions.invoke()
            }
        }
    }

    /**
     * With items, the given visibility applies to the list and the footer and the empty view is
     * hidden. With no items, it applies to the empty view only and the list and footer are hidden.
     */
    fun setContentVisibility(visibility: Int) {
        if (adapter.itemCount > 0) {
            binding.invoicesRecycleView.visibility = visibility
            binding.invoicesEmptyView.visibility = View.GONE
            binding.invoicesFooter.visibility = visibility
        } else {
            binding.invoicesRecycleView.visibility = View.GONE
            binding.invoicesEmptyView.visibility = visibility
            binding.invoicesFooter.visibility = View.GONE
        }
    }

    fun getViewModel(): InvoicesViewModel {
        return viewModelLazy.value
    }
}
