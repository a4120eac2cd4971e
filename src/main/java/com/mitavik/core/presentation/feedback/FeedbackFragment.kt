package com.mitavik.core.presentation.feedback

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.NavHostFragment
import com.mitavik.core.R
import com.mitavik.core.domain.models.feedback.Feedback

/**
 * Hosts the survey's screens in a navigation graph, so a screen can leave by popping itself. The
 * in-app survey is BriteRex, whose screen reads its own feedback by id.
 */
class FeedbackFragment : NavHostFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Popping the graph's last screen (the survey's Close) stops the graph's entry with nothing
        // left on the back stack: the survey then pops itself off FeedbackActivity's back stack.
        navController.getBackStackEntry(R.id.feedback_navigation).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP && navController.currentBackStackEntry == null) parentFragmentManager.popBackStack()
        })
    }

    companion object {
        fun newInstance(feedback: Feedback) = FeedbackFragment().apply {
            arguments = NavHostFragment.create(R.xml.feedback_navigation).arguments
        }
    }
}
