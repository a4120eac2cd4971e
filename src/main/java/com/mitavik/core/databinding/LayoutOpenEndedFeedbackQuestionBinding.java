/*
 * Binds the layout_open_ended_feedback_question layout: a LinearLayout root with a question
 * TextView and a Material TextInputEditText for the comment. inflate builds the tree and calls
 * bind, which looks up both children by id and returns the binding only when both exist.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mitavik.core.R;

public final class LayoutOpenEndedFeedbackQuestionBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView feedbackQuestion;

  @NonNull
  public final TextInputEditText feedbackCommentEditText;

  public LayoutOpenEndedFeedbackQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackQuestion, @NonNull TextInputEditText feedbackCommentEditText) {
    this.rootView = rootView;
    this.feedbackQuestion = feedbackQuestion;
    this.feedbackCommentEditText = feedbackCommentEditText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenEndedFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenEndedFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back. attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_open_ended_feedback_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenEndedFeedbackQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_question;
      TextView feedbackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestion == null) {
        break missingId;
      }

      // Checked only after feedback_question; if the question view is also missing, that id is the
      // one reported.
      id = R.id.feedback_comment_edit_text;
      TextInputEditText feedbackCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCommentEditText == null) {
        break missingId;
      }

      return new LayoutOpenEndedFeedbackQuestionBinding((LinearLayout) rootView, feedbackQuestion,
          feedbackCommentEditText);
    }
    // The id left by the failed lookup is converted to its resource name and put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
