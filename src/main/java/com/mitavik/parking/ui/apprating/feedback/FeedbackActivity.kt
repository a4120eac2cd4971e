/*
 * Shows a list of feedback options and, once the user picks one, opens a chooser to send a
 * plain-text email to the help desk. The activity renders events from FeedbackViewModel: the
 * option list fills FeedbackOptionAdapter, InProgress shows a progress overlay, and
 * SendFeedbackEmail hides it and builds the send intent. Taps on adapter rows go back to the view
 * model through feedbackOptionListener, which leads to InProgress and then SendFeedbackEmail. The
 * observer must be attached before loadFeedbackOptions is called.
 */
package com.mitavik.parking.ui.apprating.feedback

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.mitavik.core.domain.models.apprating.FeedbackOption
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.decoration.VerticalDividerItemDecoration
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityFeedbackBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class FeedbackActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<FeedbackViewModel> { viewModelFactory }

    private val feedbackOptionListener = object : FeedbackOptionAdapter.Listener {
        override fun onOptionSelected(option: FeedbackOption) {
            viewModel.onFeedbackOptionSelected(option)
        }
    }

    private lateinit var adapter: FeedbackOptionAdapter

    private lateinit var binding: ActivityFeedbackBinding

    private lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit viewModelFactory is set before the viewModels
        // delegate first reads it, at the events observer below.
        ParkingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onCloseClick = { finish() }
        )
        // The subtitle string takes the app name as its format argument.
        binding.feedbackHeaderSubtitle.text = getString(R.string.parking_app_rating_feedback_subtitle, getString(R.string.app_name))
        adapter = FeedbackOptionAdapter(feedbackOptionListener)
        binding.feedbackOptionsRecyclerView.adapter = adapter
        // The divider is added only if the drawable resolves; a null result leaves the list
        // without separators.
        ResourcesCompat.getDrawable(resources, R.drawable.app_rate_vertical_list_divider, null)
            ?.let { drawable ->
                binding.feedbackOptionsRecyclerView.addItemDecoration(VerticalDividerItemDecoration(drawable))
            }
        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlay.progressOverlay)
        // Events are observed with the activity as lifecycle owner, so updates stop when it is
        // destroyed.
        viewModel.events.observe(this) { event ->
            when (event) {
                is FeedbackEvent.DisplayFeedbackOptions -> {
                    adapter.options = event.feedbackOptions
                }
                is FeedbackEvent.InProgress -> {
                    progressOverlayHelper.show()
                }
                is FeedbackEvent.SendFeedbackEmail -> {
                    // The overlay is hidden before the chooser opens, so it is gone when the user
                    // comes back.
                    progressOverlayHelper.hide()
                    val emailInfo = event.feedbackEmailInfo
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(emailInfo.supportEmailsInfo.helpDeskEmail))
                        // The subject comes from a FeedbackEmailFactory built here with this
                        // activity as its Context, chosen by the selected option's type.
                        putExtra(Intent.EXTRA_SUBJECT, FeedbackEmailFactory(this@FeedbackActivity).getEmailSubject(emailInfo.feedbackOptionType))
                    }
                    // A null chooser title leaves the platform's default chooser heading.
                    startActivity(Intent.createChooser(intent, null))
                }
            }
        }
        // This runs after the observer is attached, so the DisplayFeedbackOptions event it posts
        // reaches the adapter.
        viewModel.loadFeedbackOptions()
    }
}
