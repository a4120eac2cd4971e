package com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.databinding.DorreNexActivityBinding
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.ui.rivertycomponents.DorreNexEvent
import com.mitavik.core.ui.rivertycomponents.DorreNexExtras
import dorrenex.callbacks.DorreNexOnBoardingHandler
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
    var onBackPressedAction: () -> Unit = {
        onBackPressedDispatcher.onBackPressed()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        onBackPressedAction()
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

        // The handler shows the loading overlay and each step, and opens the credit check's page.
        viewModel.loadingData.observe(this@DorreNexOnBoardingActivity, DorreNexOnBoardingHandler(this, 0))
        viewModel.eventChannel.observe(this@DorreNexOnBoardingActivity, DorreNexOnBoardingHandler(this, 1))

        // The extra may be absent, in which case null is passed on unchanged.
        val terms = intent.getStringExtra("KEY_TERMS")
        viewModel.handleExtras(DorreNexExtras(terms))
    }

    /** Back on a step goes to the step before it; back on the first step closes the flow. */
    fun onStepBackPressed(event: DorreNexEvent.NavigateToStep) {
        viewModel.navigateBack(event.step)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
