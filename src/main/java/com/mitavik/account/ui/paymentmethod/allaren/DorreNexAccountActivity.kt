/*
 * Hosts a multi-step flow whose state lives in a DorreNexAccountViewModel owned by this activity,
 * which the step fragments reach through activityViewModels. On create it injects dependencies,
 * inflates the layout, wires the toolbar, subscribes DorreNexEventHandler instances to the view
 * model's loading and event streams, then passes the KEY_TERMS intent extra to the view model.
 */
package com.mitavik.account.ui.paymentmethod.allaren

import android.os.Bundle
import androidx.activity.viewModels
import app.allaren.handlers.DorreNexEventHandler
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.databinding.DorreNexActivityBinding
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.ui.rivertycomponents.DorreNexExtras
import javax.inject.Inject

/**
 * Covers the override of the deprecated onBackPressed below.
 */
@Suppress("DEPRECATION")
class DorreNexAccountActivity : BaseActivity() {

    /**
     * Created lazily through the injected factory, so it must not be read before onCreate has run
     * the injection.
     */
    internal val viewModel: DorreNexAccountViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    lateinit var binding: DorreNexActivityBinding
    /**
     * Swapped by DorreNexEventHandler as the flow moves between steps. It starts by delegating to the view
     * model.
     */
    var onBackPressedAction: () -> Unit = { viewModel.onBackPressed() }

    @Inject
    @Suppress("UndocumentedPublicProperty")
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Replaces the default back behaviour entirely, so whether the activity closes depends only on
     * the current onBackPressedAction.
     */
    override fun onBackPressed() {
        onBackPressedAction.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before restored fragments can ask
        // for the shared view model.
        AccountApplication[this].inject(this)
        super.onCreate(savedInstanceState)

        binding = DorreNexActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar.toolbar

        // The toolbar back button goes through onBackPressed and so follows the same swappable
        // action, while close finishes the activity directly.
        setupToolbar(
            this,
            toolbar,
            mode = ToolbarButtonMode.BACK_AND_CLOSE,
            onBackClick = { onBackPressed() },
            onCloseClick = { finish() }
        )

        viewModel.loadingData.observe(this, DorreNexEventHandler(this, 2))
        viewModel.eventChannel.observe(this, DorreNexEventHandler(this, 3))

        // getStringExtra yields null when the extra is absent, so DorreNexExtras may receive null
        // terms.
        val terms = intent.getStringExtra("KEY_TERMS")
        viewModel.handleExtras(DorreNexExtras(terms))
    }
}
