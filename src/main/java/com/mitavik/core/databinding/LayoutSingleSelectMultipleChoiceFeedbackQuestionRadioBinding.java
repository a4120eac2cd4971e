package com.mitavik.core.databinding;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LayoutSingleSelectMultipleChoiceFeedbackQuestionRadioBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView questionText;

  /**
   * There is no root field. The radio group and the question text are the only references kept.
   */
  public LayoutSingleSelectMultipleChoiceFeedbackQuestionRadioBinding(
      @NonNull RadioGroup radioGroup, @NonNull TextView questionText) {
    this.radioGroup = radioGroup;
    this.questionText = questionText;
  }
}
