/*
 * Binds the layout_single_select_multiple_choice_feedback_question_radio layout, which is inflated
 * directly into a caller-given parent; that parent becomes rootView. bind finds a question
 * TextView and a RadioGroup named choice_container below the root and throws naming the first
 * missing id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutSingleSelectMultipleChoiceFeedbackQuestionRadioBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView feedbackQuestion;

  @NonNull
  public final RadioGroup choiceContainer;

  public LayoutSingleSelectMultipleChoiceFeedbackQuestionRadioBinding(@NonNull View rootView,
      @NonNull TextView feedbackQuestion, @NonNull RadioGroup choiceContainer) {
    this.rootView = rootView;
    this.feedbackQuestion = feedbackQuestion;
    this.choiceContainer = choiceContainer;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleSelectMultipleChoiceFeedbackQuestionRadioBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This inflate form attaches the layout to parent as part of inflation, so parent must be
    // non-null and there is no detached variant.
    inflater.inflate(R.layout.layout_single_select_multiple_choice_feedback_question_radio, parent);
    // Binds parent, since the inflated views are now among its descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutSingleSelectMultipleChoiceFeedbackQuestionRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_question;
      TextView feedbackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestion == null) {
        break missingId;
      }

      id = R.id.choice_container;
      RadioGroup choiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceContainer == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast.
      return new LayoutSingleSelectMultipleChoiceFeedbackQuestionRadioBinding(rootView,
          feedbackQuestion, choiceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
