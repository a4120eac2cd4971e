/*
 * Shows an onboarding screen whose title is the app name, with a button that opens a link from
 * DalnoDexViewModel in an external viewer. On creation the activity injects its dependencies,
 * binds the layout and wires its buttons to the view model. It then observes the view model's
 * events and loading flag, and finally asks the view model to load configuration. Every navigation
 * event ends with finish().
 */
package com.mitavik.onboarding.ui.registration.dalnoDex

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityDalnoDexBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject

class DalnoDexActivity : BaseOnBoardingActivity() {
    companion object {
        const val defaultValue = 0
    }

    internal lateinit var binding: ActivityDalnoDexBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: DalnoDexViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var navigation: OnBoardingNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything reads viewModel, because the lazy viewModels delegate needs the
        // injected viewModelFactory to build DalnoDexViewModel.
        inject()
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_disabled_registration, null, false)
        binding = ActivityDalnoDexBinding.bind(view).apply {
            setContentView(view)
            setupToolbar(
                activity = this@DalnoDexActivity,
                toolbar = toolbarLayout.toolbar,
                mode = ToolbarButtonMode.BACK,
                onBackClick = {
                    onBackPressedDispatcher.onBackPressed()
                }
            )
            // The click does not navigate here; the view model answers with a GoToEasyPark event,
            // which observeEvents handles.
            openEpButton.setOneClickListener {
                viewModel.openEasyParkApp()
            }
            footerLogin.setOneClickListener {
                // Closing this activity returns the user to whatever activity lies beneath it in
                // the back stack.
                finish()
            }
        }
        observeEvents()
        observeLoading()
        // Called after both observers are attached, so the InitConfiguration event it posts has a
        // listener while this activity is observing.
        viewModel.loadConfiguration(null)
    }

    private fun observeEvents() = viewModel.events.observe(this) { event ->
        when (event) {
            is DalnoDexEvent.InitConfiguration -> {
                binding.title.text = event.appName
            }
            is DalnoDexEvent.GoToEasyPark -> {
                // The link string from the view model is opened with ACTION_VIEW, and this screen
                // closes right after.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.deepLink)))
                finish()
            }
            is DalnoDexEvent.GoToLogin -> {
                finish()
            }
        }
    }

    private fun observeLoading() = viewModel.distinctLoading.observe(this) { loading ->
        binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun inject() {
        OnBoardingApplication[this].inject(this)
    }
}
