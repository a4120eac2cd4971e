/*
 * Shows the outcome of a DorreNex payment-method flow: a success title, or an error title with the
 * message passed in the intent. onCreate injects, inflates the layout, sets up the toolbar and
 * observes three DorreNexResultViewModel streams, then hands the extras to onPaymentFinished. The
 * view model decides what to show and when to close. The activity only renders loading,
 * displayData and the Close event.
 */
package com.mitavik.account.ui.paymentmethod.allaren.result

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.databinding.DorreNexActivityBinding
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.account.R
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultDisplay
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultEvent
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultExtras
import javax.inject.Inject

class DorreNexResultActivity : BaseActivity() {

    lateinit var binding: DorreNexActivityBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: DorreNexResultViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so viewModelFactory is already set whenever the viewModel
        // delegate is first read.
        AccountApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = DorreNexActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            activity = this@DorreNexResultActivity,
            toolbar = binding.toolbar.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { viewModel.onBack() },
        )

        // A null loading value, before the view model has posted anything, counts as not loading.
        viewModel.loading.observe(this) { isLoading: Boolean? ->
            binding.loadingLayout.isVisible = isLoading ?: false
        }

        viewModel.displayData.observe(this) { displayData: DorreNexResultDisplay ->
            this.setupData(displayData)
        }

        viewModel.eventData.observe(this) { event ->
            when (event) {
                // Closing goes through onBackPressed, the same path as the system back button.
                DorreNexResultEvent.Close -> onBackPressed()
            }
        }

        // A missing or blank error message becomes null, so the view model gets null when no
        // usable message was passed; an extra of "   " gives errorMessage = null.
        val extras = DorreNexResultExtras(
            errorMessage = intent.getStringExtra(KEY_EXTRAS_ERROR_MESSAGE)
                .takeIf { !it.isNullOrBlank() }
        )

        // This runs on the first creation, and again when the view model has not run it yet, as
        // after the process was recreated; not on recreation after a configuration change.
        if (savedInstanceState == null || viewModel.loading.value == null) {
            viewModel.onPaymentFinished(extras)
        }
    }

    /**
     * Success sets only the title, while Error also puts its message in the subtitle.
     */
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

    companion object {
        const val KEY_EXTRAS_ERROR_MESSAGE = "KEY_EXTRAS_ERROR_MESSAGE"
    }
}
