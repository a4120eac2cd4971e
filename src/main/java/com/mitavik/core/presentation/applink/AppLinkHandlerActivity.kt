/*
 * Base for app-link entry activities. observeAndNavigate attaches an observer to the view model's
 * navigation events, then checks whether the app version is outdated and sets the matching event.
 * NavigateNext runs the callback supplied by the subclass, while any other event opens
 * ForceUpdateActivity and finishes this activity.
 */
package com.mitavik.core.presentation.applink

import android.content.Intent
import androidx.activity.viewModels
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity

abstract class AppLinkHandlerActivity : BaseActivity() {

    /**
     * Must be assigned before viewModel is first read, since the viewModels factory lambda reads
     * it lazily.
     */
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: AppLinkHandlerViewModel by viewModels { viewModelFactory }

    fun observeAndNavigate(
        destinationToPass: () -> Unit,
    ) {
        viewModel.navigationEvents.observe(this) { event ->
            if (event is AppLinkHandlerEvent.NavigateNext) {
                destinationToPass()
            } else {
                startActivity(Intent(this, ForceUpdateActivity::class.java))
                finish()
            }
        }
        val event: AppLinkHandlerEvent =
            if (viewModel.isOutdatedVersionUseCase.isOutdatedVersion()) {
                AppLinkHandlerEvent.GoToForceUpdate
            } else {
                AppLinkHandlerEvent.NavigateNext
            }
        viewModel.navigationEvent.value = event
    }
}
