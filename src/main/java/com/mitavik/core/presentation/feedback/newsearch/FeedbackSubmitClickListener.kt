/*
 * Submits the answers from both question views to the view model when the submit button is
 * pressed.
 */
package com.mitavik.core.presentation.feedback.newsearch

import android.view.View

internal class FeedbackSubmitClickListener(private val fragment: BriteRexFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        // The list is always in this order: open-ended first, then single-select.
        fragment.getViewModel().onFeedbackSubmitButtonPressed(
            listOf(
                fragment.getBinding().openEndedQuestion.feedbackQuestion,
                fragment.getBinding().singleSelectMultipleChoiceQuestionRadioSelection.feedbackQuestion
            )
        )
    }
}
