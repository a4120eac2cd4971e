/*
 * Shows a single-select feedback question, with one radio button inflated per choice. setQuestion
 * stores the model, sets the label and builds the buttons, checking the one that matches any
 * earlier selection. A click writes the chosen id into the stored question and then passes that
 * question to the listener set through setListener. The click handlers read the question and
 * listener fields when they run, so either field can change after the buttons are built.
 */
package com.mitavik.core.presentation.feedback.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.LayoutSingleSelectMultipleChoiceFeedbackQuestionRadioBinding
import com.mitavik.core.presentation.models.feedback.AnswerUiModel
import com.mitavik.core.presentation.models.feedback.QuestionUiModel

/**
 * Shows a single-select question with its choices as radio buttons.
 */
class SingleSelectMultipleChoiceQuestionRadioSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * The inflated layout is attached directly to this ConstraintLayout as its parent.
     */
    private val binding = LayoutSingleSelectMultipleChoiceFeedbackQuestionRadioBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Holds the question that click handlers update; it is read lazily, so it must be set before
     * any click.
     */
    internal lateinit var question: QuestionUiModel.SingleSelectMultipleChoice
    /**
     * Nullable: with no listener, clicks still record the selection but report nothing.
     */
    internal var listener: ChoiceSelectionListener? = null

    val feedbackQuestion: QuestionUiModel.SingleSelectMultipleChoice
        get() = question

    /**
     * Appends buttons without clearing choiceContainer, so a second call adds a second set of
     * buttons.
     */
    private fun setChoices(choice: QuestionUiModel.SingleSelectMultipleChoice) {
        for (item in choice.choices) {
            LayoutInflater.from(context)
                .inflate(R.layout.feedback_choice_radio_button, binding.choiceContainer, false)
                .apply {
                    // Casts the inflated root; a layout whose root is not a RadioButton throws
                    // ClassCastException here.
                    this as RadioButton
                    text = this@SingleSelectMultipleChoiceQuestionRadioSelectionView.context
                        .getString(item.labelResourceId)
                    // The tag ties each button to its choice id, for example choiceId 3 gives tag
                    // 3.
                    tag = item.choiceId

                    binding.choiceContainer.addView(this)

                    // Restores an earlier answer: if selectedChoice has id 3, the button tagged 3
                    // starts checked.
                    if (item.choiceId == choice.selectedChoice?.choiceId) {
                        this.isChecked = true
                    }

                    // A click records its choice on the question, then reports the question.
                    setOnClickListener {
                        question.selectedChoice = AnswerUiModel.SingleSelectMultipleChoice(item.choiceId)
                        listener?.onChoiceSelected(feedbackQuestion)
                    }
                }
        }
    }

    private fun setQuestionLabel(@StringRes labelResourceId: Int) {
        binding.feedbackQuestion?.text = context.getString(labelResourceId)
    }

    fun setListener(listener: ChoiceSelectionListener?) {
        this.listener = listener
    }

    /**
     * Stores the model before building buttons, so their click handlers write into this question.
     */
    fun setQuestion(singleSelectMultipleChoiceQuestion: QuestionUiModel.SingleSelectMultipleChoice) {
        question = singleSelectMultipleChoiceQuestion
        setQuestionLabel(singleSelectMultipleChoiceQuestion.labelResourceId)
        setChoices(singleSelectMultipleChoiceQuestion)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
