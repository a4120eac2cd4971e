/*
 * Gives typed access to the seven child views of the feedback thank-you layout: a close icon,
 * title and subtitle texts, a checkbox row with its container and label, and a confirm button.
 * inflate creates the view tree and delegates to bind. bind resolves every required child by ID
 * and packs the results into an immutable holder, with the root as a LinearLayout. No lookup is
 * deferred, so any missing ID fails at bind time rather than when a field is first read.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mitavik.core.R;

public final class FragmentFeedbackThankYouBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackThankYouClose;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView feedbackSubtitle;

  /**
   * Kept as its own reference separate from the checkbox and label, so the row container can be
   * handled as one view.
   */
  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final CheckBox feedbackCheckbox;

  @NonNull
  public final TextView checkboxLabel;

  @NonNull
  public final MaterialButton feedbackThankYouGotItButton;

  public FragmentFeedbackThankYouBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedbackThankYouClose, @NonNull TextView feedbackTitle,
      @NonNull TextView feedbackSubtitle, @NonNull LinearLayout checkboxContainer,
      @NonNull CheckBox feedbackCheckbox, @NonNull TextView checkboxLabel,
      @NonNull MaterialButton feedbackThankYouGotItButton) {
    this.rootView = rootView;
    this.feedbackThankYouClose = feedbackThankYouClose;
    this.feedbackTitle = feedbackTitle;
    this.feedbackSubtitle = feedbackSubtitle;
    this.checkboxContainer = checkboxContainer;
    this.feedbackCheckbox = feedbackCheckbox;
    this.checkboxLabel = checkboxLabel;
    this.feedbackThankYouGotItButton = feedbackThankYouGotItButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed to false, and adding to the parent is done by hand below so
    // that bind always receives the inflated root. This requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackThankYouBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. A null result leaves the block through break with id set
    // to the failing ID, which skips the constructor call.
    missingId: {
      id = R.id.feedback_thank_you_close;
      ImageView feedbackThankYouClose = ViewBindings.findChildViewById(rootView, id);
      if (feedbackThankYouClose == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_subtitle;
      TextView feedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      // The checkbox is looked up by its own ID even though it lives in the container found just
      // above; both must be present.
      id = R.id.feedback_checkbox;
      CheckBox feedbackCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_label;
      TextView checkboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLabel == null) {
        break missingId;
      }

      id = R.id.feedback_thank_you_got_it_button;
      MaterialButton feedbackThankYouGotItButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackThankYouGotItButton == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups returned non-null. The cast requires the root
      // to be a LinearLayout, otherwise ClassCastException is thrown.
      return new FragmentFeedbackThankYouBinding((LinearLayout) rootView, feedbackThankYouClose,
          feedbackTitle, feedbackSubtitle, checkboxContainer, feedbackCheckbox, checkboxLabel,
          feedbackThankYouGotItButton);
    }
    // Turns the numeric ID into a readable resource name. For example, a missing checkbox_label
    // produces a message ending in <package>:id/checkbox_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
