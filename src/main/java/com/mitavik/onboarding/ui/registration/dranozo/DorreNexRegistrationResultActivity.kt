/*
 * Shows the result of a registration step. It injects the factory, wires the view model's loading,
 * display and event streams to the screen, and then passes the launching intent's error message to
 * the view model. A NavigateNext event finishes the activity with RESULT_OK. A Close event
 * finishes it without setting a result, so the caller gets the default cancelled result.
 */
package com.mitavik.onboarding.ui.registration.dranozo

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.databinding.DorreNexActivityBinding
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultExtras
import com.mitavik.onboarding.di.OnBoardingApplication
import javax.inject.Inject
import onboarding.allaren.DranoZoObserver

class DorreNexRegistrationResultActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: DorreNexRegistrationResultViewModel by viewModels { viewModelFactory }

    internal lateinit var binding: DorreNexActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is assigned before the lazy viewModel,
        // which reads the factory on first access, is touched below.
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = DorreNexActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupToolbar(
            this,
            binding.toolbar.toolbar,
            mode = ToolbarButtonMode.NONE
        )

        // Observers
        viewModel.loading.observe(this) { DranoZoObserver(this, 0)(it) }
        viewModel.display.observe(this) { DranoZoObserver(this, 1)(it) }
        viewModel.events.observe(this) { event ->
            when (event) {
                DorreNexRegistrationResultEvent.NavigateNext -> {
                    // setResult must run before finish, or the caller would not receive RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                }
                DorreNexRegistrationResultEvent.Close -> finish()
            }
        }

        // Initialisation
        val errorMessage = intent.getStringExtra("KEY_EXTRAS_ERROR_MESSAGE")
        // A missing, empty or blank extra becomes null, so the view model finalizes the session
        // instead. For example, "  " leads to finalization, while "Card declined" is shown
        // directly as an error.
        viewModel.onPaymentFinished(
            DorreNexResultExtras(
                errorMessage = errorMessage.takeIf { !it.isNullOrBlank() }
            )
        )
    }

    companion object {
        const val RESULT_NONE = 0
    }
}
