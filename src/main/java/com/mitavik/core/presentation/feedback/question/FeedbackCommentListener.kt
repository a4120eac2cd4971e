/*
 * Declares an empty listener interface; OpenEndedQuestionView.setListener accepts it and registers
 * nothing.
 */
package com.mitavik.core.presentation.feedback.question

interface FeedbackCommentListener
