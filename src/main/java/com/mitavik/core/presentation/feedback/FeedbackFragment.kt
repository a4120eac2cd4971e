package com.mitavik.core.presentation.feedback

import androidx.navigation.fragment.NavHostFragment
import com.mitavik.core.R
import com.mitavik.core.domain.models.feedback.Feedback

/**
 * Hosts the survey's screens in a navigation graph, so a screen can leave by popping itself. The
 * in-app survey is BriteRex, whose screen reads its own feedback by id.
 */
class FeedbackFragment : NavHostFragment() {

    companion object {
        fun newInstance(feedback: Feedback) = FeedbackFragment().apply {
            arguments = NavHostFragment.create(R.xml.feedback_navigation).arguments
        }
    }
}
