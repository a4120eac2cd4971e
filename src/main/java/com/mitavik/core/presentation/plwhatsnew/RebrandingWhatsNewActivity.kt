package com.mitavik.core.presentation.plwhatsnew

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.databinding.ActivityRebrandingWhatsNewInfoBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewEvent
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class RebrandingWhatsNewActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: RebrandingWhatsNewViewModel
        by viewModels { viewModelFactory }
    private lateinit var binding: ActivityRebrandingWhatsNewInfoBinding

    /**
     * Does not call super; it tracks the close and posts Close, which the observer below turns
     * into finish() on a later main-thread pass.
     */
    override fun onBackPressed() {
        viewModel.mixpanelAnalyticsProvider.trackEvent("EPLaunchClosed")
        viewModel.events.postValue(RebrandingWhatsNewEvent.Close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the lazy viewModel is first read.
        CoreApplication.getProviderComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityRebrandingWhatsNewInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            activity = this,
            toolbar = binding.rebrandingWhatsNewToolbar.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { onBackPressed() }
        )
        // Finishes directly, so no close event is tracked for this path.
        binding.rebrandingWhatsNewContinueButton.setOnClickListener { finish() }
        viewModel.mediatorEvents.observe(this) { event ->
            if (event is RebrandingWhatsNewEvent.Close) {
                finish()
            }
        }
        // Runs on every onCreate, including recreation, so the displayed event can be tracked more
        // than once.
        viewModel.trackInfoDisplayed(null)
    }
}
