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
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultExtras
import javax.inject.Inject

class DorreNexResultActivity : BaseActivity() {

    lateinit var binding: DorreNexActivityBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: DorreNexResultViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so viewModelFactory is set before anything can read
        // viewModel.
        AccountApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = DorreNexActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setupToolbar(
            activity = this@DorreNexResultActivity,
            toolbar = binding.toolbar.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { viewModel.onBack() },
        ) { viewModel.onBack() }

        // A null loading value is treated as not loading and hides the overlay.
        viewModel.loading.observe(this) { isLoading: Boolean? ->
            binding.loadingLayout.isVisible = isLoading ?: false
        }

        viewModel.displayData.observe(this) { displayData: DorreNexDisplayData ->
            this.setupData(displayData)
        }

        // runWhenUnhandled lets a Back event act only once, so re-observing after recreation does
        // not close the screen again.
        viewModel.eventData.observe(this) { event ->
            event?.runWhenUnhandled {
                when (it) {
                    DorreNexEvent.Back -> onBackPressed()
                }
            }
        }

        // A missing, empty or whitespace-only error message becomes null, so all three count as
        // the same case.
        val extras = DorreNexResultExtras(
            errorMessage = intent.getStringExtra(KEY_EXTRAS_ERROR_MESSAGE)
                .takeIf { !it.isNullOrBlank() }
        )

        // This runs on every onCreate, including recreation after a configuration change.
        viewModel.onPaymentFinished(extras)
    }

    private fun setupData(displayData: DorreNexDisplayData) {
        binding.title.setText(displayData.titleRsd)
        binding.subtitle.setText(displayData.subTitleRsd)
    }

    companion object {
        const val KEY_EXTRAS_ERROR_MESSAGE = "KEY_EXTRAS_ERROR_MESSAGE"
    }
}
