/*
 * Binds the fragment_brite_rex layout, a LinearLayout holding a close image, a submit button, an
 * OpenEndedQuestionView, a SingleSelectMultipleChoiceQuestionRadioSelectionView, a title and a
 * subtitle. bind finds the six children by id in that order, and the constructor keeps them with
 * the root in final fields, so callers reach the question views directly. The first child not
 * found makes bind throw with its resource name.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mitavik.core.R;
import com.mitavik.core.presentation.feedback.question.OpenEndedQuestionView;
import com.mitavik.core.presentation.feedback.question.SingleSelectMultipleChoiceQuestionRadioSelectionView;

public final class FragmentBriteRexBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackClose;

  @NonNull
  public final MaterialButton feedbackSubmitButton;

  @NonNull
  public final OpenEndedQuestionView openEndedQuestion;

  @NonNull
  public final SingleSelectMultipleChoiceQuestionRadioSelectionView singleSelectMultipleChoiceQuestionRadioSelection;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Takes the views as given, without checking them; bind is where their presence is confirmed.
   */
  public FragmentBriteRexBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedbackClose,
      @NonNull MaterialButton feedbackSubmitButton, @NonNull OpenEndedQuestionView openEndedQuestion,
      @NonNull SingleSelectMultipleChoiceQuestionRadioSelectionView singleSelectMultipleChoiceQuestionRadioSelection,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.feedbackClose = feedbackClose;
    this.feedbackSubmitButton = feedbackSubmitButton;
    this.openEndedQuestion = openEndedQuestion;
    this.singleSelectMultipleChoiceQuestionRadioSelection = singleSelectMultipleChoiceQuestionRadioSelection;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriteRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriteRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root. Adding it to parent is done
    // by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brite_rex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriteRexBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break reports the first missing view; with
    // feedback_close present and feedback_submit_button absent, the message names
    // feedback_submit_button.
    missingId: {
      id = R.id.feedback_close;
      ImageView feedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (feedbackClose == null) {
        break missingId;
      }

      id = R.id.feedback_submit_button;
      MaterialButton feedbackSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmitButton == null) {
        break missingId;
      }

      id = R.id.open_ended_question;
      OpenEndedQuestionView openEndedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (openEndedQuestion == null) {
        break missingId;
      }

      id = R.id.single_select_multiple_choice_question_radio_selection;
      // The generic return is cast to the declared type at this assignment, so a view with this id
      // but of another class fails with ClassCastException, not with the missing-view message.
      SingleSelectMultipleChoiceQuestionRadioSelectionView singleSelectMultipleChoiceQuestionRadioSelection =
          ViewBindings.findChildViewById(rootView, id);
      if (singleSelectMultipleChoiceQuestionRadioSelection == null) {
        break missingId;
      }

      // title and subtitle are matched by the first descendant found with that id, so a like-named
      // view nested earlier inside a question view would be bound instead.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new FragmentBriteRexBinding((LinearLayout) rootView, feedbackClose,
          feedbackSubmitButton, openEndedQuestion, singleSelectMultipleChoiceQuestionRadioSelection,
          title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
