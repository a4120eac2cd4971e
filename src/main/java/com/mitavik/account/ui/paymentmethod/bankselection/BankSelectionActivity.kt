/*
 * Shows a list of banks from the view model, lets the user pick one, and enables the continue
 * button only while a bank is picked. onCreate injects dependencies, builds the views, subscribes
 * to the view model's bank list and event stream, and then starts the first load. The Loading,
 * LoadingFinished and LoadingFailed events switch the button's loading state, the progress
 * overlay, the error view and the options view. A SelectedBank event closes the screen with
 * RESULT_OK. The chosen bank is kept in the view model, not in the activity.
 */
package com.mitavik.account.ui.paymentmethod.bankselection

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.clicklisteners.ViewClickHandler
import bankselection.BankSelectionHandler
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityBankSelectionBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.BankSelectionAdapter
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

/**
 * This activity is responsible to show bank selection screen
 *
 */
class BankSelectionActivity : BaseActivity() {

    internal lateinit var binding: ActivityBankSelectionBinding
    /**
     * The factory lambda runs on first access, so viewModel must not be read before
     * viewModelFactory is injected in onCreate.
     */
    internal val viewModel: BankSelectionViewModel by viewModels { viewModelFactory }
    /**
     * Created on first use in onCreate; taps report to onBankSelected, which also accepts null to
     * clear the choice.
     */
    internal val adapter: BankSelectionAdapter by lazy {
        BankSelectionAdapter(::onBankSelected)
    }
    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is set before anything touches viewModel.
        AccountApplication.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityBankSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(R.string.general_payment_methods_account_banks_header_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { this.onBackPressed() },
        )

        binding.actionButton.apply {
            setText(R.string.general_button_continue)
            // Stays disabled until a bank is chosen; onBankSelected and hideLoading turn it back
            // on.
            isEnabled = false
        }

        binding.bankSelectionRecycleView.adapter = adapter
        progressOverlayHelper = ProgressOverlayHelper(binding.progressView.accountProgressOverlay)

        // Taps open the held bank's iDEAL page only while a bank is held in the view model.
        binding.actionButton.setOnClickListener(ViewClickHandler(this, 3))

        // The list shows the banks; the no-banks view only an empty list.
        viewModel.banks.observe(this) { banks -> BankSelectionHandler(this, 1)(banks) }

        viewModel.events.observe(
            this,
            { event ->
                when (event) {
                    BankSelectionEvent.Loading -> showLoading()
                    BankSelectionEvent.LoadingFinished -> {
                        hideLoading()
                        hideError()
                    }
                    is BankSelectionEvent.LoadingFailed -> showError(event.exception)
                    is BankSelectionEvent.SelectedBank -> bankSelected()
                    is BankSelectionEvent.OnBankValidationSubmitted -> BankSelectionHandler(this, 2)(event)
                }
            }
        )

        // Starts the first load with no extras; onRetryAction repeats this same call.
        viewModel.loadData(null)
    }

    private fun showLoading() {
        binding.actionButton.startLoading()
        binding.errorView.visibility = View.GONE
        // The full-screen overlay appears only when no banks are shown yet; on a reload the list
        // stays visible and only the button shows loading.
        if (viewModel.banks.value.isNullOrEmpty()) {
            binding.viewStateOptions.visibility = View.GONE
            progressOverlayHelper.show()
        }
    }

    private fun hideLoading() {
        binding.actionButton.setIdleState(true)
        // After a reload, continue comes back enabled only if a bank is still held, for example
        // one picked before a failed retry.
        binding.actionButton.isEnabled = viewModel.selectedBank != null
        progressOverlayHelper.hide()
    }

    internal fun showError(exception: Exception?) {
        hideLoading()
        val message = getErrorMessage(this, exception, false)
        binding.errorView.visibility = View.VISIBLE
        // With no banks, the options view is shown as well; in both cases the error view offers
        // onRetryAction.
        if (viewModel.banks.value.isNullOrEmpty()) {
            binding.viewStateOptions.visibility = View.VISIBLE
            binding.errorView.showError(message, ::onRetryAction)
        } else {
            binding.errorView.showError(message, ::onRetryAction)
        }
    }

    private fun hideError() {
        // Restores the options view that showLoading hides on a first load.
        binding.viewStateOptions.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    private fun onRetryAction() {
        viewModel.loadData(null)
    }

    /**
     * A null bank clears the held choice and resets the label to the plain continue text. A bank
     * is stored in the view model, and its name is filled into the button label format.
     */
    private fun onBankSelected(bank: Bank?) {
        if (bank == null) {
            binding.actionButton.isEnabled = false
            binding.actionButton.setText(R.string.general_button_continue)
            viewModel.selectedBank = null
        } else {
            binding.actionButton.isEnabled = true
            viewModel.selectedBank = bank
            binding.actionButton.text =
                getString(R.string.general_payment_methods_banks_button_label, bank.name)
        }
    }

    /**
     * if bank is selected this method is called to return to the calling activity
     */
    private fun bankSelected() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onStop() {
        progressOverlayHelper.cancelHide()
        super.onStop()
    }
}
