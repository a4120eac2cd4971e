/*
 * Shows an open-ended feedback question as a label and an editable comment box, and writes the
 * text straight back into the question model. setQuestion stores the model, fills the box from any
 * earlier comment, and attaches a watcher that copies every edit into the model. It also sets the
 * label and an optional hint. Callers read the edited model back through feedbackQuestion, so no
 * callback is needed.
 */
package com.mitavik.core.presentation.feedback.question

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mitavik.core.databinding.LayoutOpenEndedFeedbackQuestionBinding
import com.mitavik.core.presentation.models.feedback.AnswerUiModel
import com.mitavik.core.presentation.models.feedback.QuestionUiModel

class OpenEndedQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE,
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Passing this view as parent with attach true puts the inflated layout's views directly
     * inside this vertical LinearLayout.
     */
    private val binding =
        LayoutOpenEndedFeedbackQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only by setQuestion; reading feedbackQuestion before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var question: QuestionUiModel.OpenEnded

    val feedbackQuestion: QuestionUiModel.OpenEnded
        get() = question

    init {
        orientation = VERTICAL
    }

    fun setListener(listener: FeedbackCommentListener) {
        // Nothing to register: typed comments are stored directly on the question.
    }

    fun setQuestion(openEndedQuestion: QuestionUiModel.OpenEnded) {
        question = openEndedQuestion
        with(binding) {
            feedbackCommentEditText?.apply {
                // The model's saved comment is shown first, so reopening a question keeps what was
                // typed.
                setText(openEndedQuestion.feedbackComment?.value)
                // Returning true marks every editor action as handled, so the keyboard's action
                // key triggers no default behaviour.
                setOnEditorActionListener { _, _, _ -> true }
                // Each setQuestion call adds another watcher and keeps earlier ones; every watcher
                // writes to the current question field.
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(text: Editable?) {
                        // Each edit replaces the stored answer with a new OpenEnded holding the
                        // whole current text, not just the changed part.
                        question.feedbackComment = AnswerUiModel.OpenEnded(text.toString())
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?, p1: Int, p2: Int, p3: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?, p1: Int, p2: Int, p3: Int,
                    ) {
                    }
                })
            }
            question.let {
                question = it
                feedbackQuestion?.text = context.getString(it.labelResourceId)
            }
            feedbackCommentEditText?.let {
                // A hint id of 0 means no hint, so the box keeps whatever hint its layout defines.
                if (question.hintResourceId != DEFAULT_VALUE) {
                    it.hint = it.context.getString(question.hintResourceId)
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the default style attribute and as the "no hint" resource id.
         */
        const val DEFAULT_VALUE = 0
    }
}
