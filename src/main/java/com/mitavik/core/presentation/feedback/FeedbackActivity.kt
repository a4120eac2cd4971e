package com.mitavik.core.presentation.feedback

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.mitavik.core.databinding.ActivityFeedbackCoreBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouFragment
import java.util.UUID
import javax.inject.Inject

class FeedbackActivity : BaseActivity() {
    private val feedbackViewModel: FeedbackViewModel by viewModels { viewModelFactory }
    private val feedbackShowThankYouViewModel: FeedbackShowThankYouViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so viewModelFactory is set before any fragment restored
        // there reaches the view models.
        CoreApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        ActivityFeedbackCoreBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }

        // The survey closes once its form is popped off the back stack.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) finish()
        }

        feedbackViewModel.events.observe(this, ::handleEvent)
        feedbackShowThankYouViewModel.showThankYouEvent.observe(this, ::handleShowThankYouEvent)

        // A missing or non-UUID extra makes this cast throw.
        feedbackViewModel.getFeedbackById(FeedbackExtras(intent.getSerializableExtra("feedbackId") as UUID))
    }

    override fun onDestroy() {
        // True only when the activity is leaving for good, not when it is recreated after a
        // configuration change.
        if (isFinishing) {
            // Mark that the feedback form is no longer being shown.
            feedbackViewModel.markAsCurrentlyNotShowingFeedbackUseCase.markNotShowing()
        }

        super.onDestroy()
    }

    private fun handleEvent(event: FeedbackEvent) {
        when (event) {
            is FeedbackEvent.ShowFeedback -> showFragment(FeedbackFragment.newInstance(event.feedback))
        }
    }

    private fun handleShowThankYouEvent(event: FeedbackShowThankYouEvent) {
        when (event) {
            is FeedbackShowThankYouEvent.ShowThankYou ->
                showFragment(FeedbackThankYouFragment.newInstance(event.feedbackThankYouSpecs))
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Replace removes any fragment already in the content container, so the thank-you screen
        // takes the form's place. Only the form goes on the back stack: popping it (the survey's
        // Close, OK and close on the thank-you screen) empties the back stack, which closes the survey.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .apply { if (fragment is FeedbackFragment) addToBackStack(null) }
            .commit()
    }
}
