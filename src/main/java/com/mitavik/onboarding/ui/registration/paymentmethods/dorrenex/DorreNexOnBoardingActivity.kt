package com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.databinding.DorreNexActivityBinding
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.ui.rivertycomponents.DorreNexExtras
import com.mitavik.onboarding.di.OnBoardingApplication
import javax.inject.Inject

/**
 * Hosts the add-Allaren step fragments. Its result is RESULT_OK once a submit event arrives, and 0
 * (the value of RESULT_CANCELED) when the user leaves through the toolbar.
 */
class DorreNexOnBoardingActivity : BaseActivity() {

    val viewModel by viewModels<DorreNexOnBoardingViewModel> { injectedViewModel }

    @Inject
    lateinit var injectedViewModel: ViewModelFactory
    lateinit var binding: DorreNexActivityBinding
    /**
     * The deprecated onBackPressed override forwards here, so system back goes through the
     * dispatcher's registered callbacks.
     */
    private var onBackPressedCallback: () -> Unit = {
        onBackPressedDispatcher.onBackPressed()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        onBackPressedCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injectedViewModel is set before anything
        // created during state restoration reaches viewModel.
        OnBoardingApplication.getInstance(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = DorreNexActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbar.toolbar,
            mode = ToolbarButtonMode.BACK_AND_CLOSE,
            onBackClick = {
                setResult(DEFAULT_VALUE.toString().toInt())
                finish()
            },
            onCloseClick = { setResult(DEFAULT_VALUE.toString().toInt()) }
        )

        // The screen is disabled while loading. A null value counts as not loading.
        viewModel.loadingData.observe(this@DorreNexOnBoardingActivity) { isLoading ->
            binding.root.isEnabled = isLoading != true
        }
        // Any non-null event counts as success. Null values are ignored, so the screen stays open.
        viewModel.eventChannel.observe(this@DorreNexOnBoardingActivity) { event ->
            if (event != null) {
                setResult(RESULT_OK)
                finish()
            }
        }

        // The extra may be absent, in which case null is passed on unchanged.
        val terms = intent.getStringExtra("KEY_TERMS")
        viewModel.handleExtras(DorreNexExtras(terms))
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
