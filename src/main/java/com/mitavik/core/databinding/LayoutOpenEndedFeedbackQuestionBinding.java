package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

/**
 * No root reference is kept, so callers must hold the root elsewhere. The answer input comes first
 * in the arguments.
 */
public final class LayoutOpenEndedFeedbackQuestionBinding {
  @NonNull
  public final TextInputEditText answerInput;

  @NonNull
  public final TextView questionText;

  public LayoutOpenEndedFeedbackQuestionBinding(@NonNull TextInputEditText answerInput,
      @NonNull TextView questionText) {
    this.answerInput = answerInput;
    this.questionText = questionText;
  }
}
