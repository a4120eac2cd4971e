package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mitavik.core.R;

public final class FragmentBriteRexBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackClose;

  @NonNull
  public final MaterialButton feedbackSubmitButton;

  public FragmentBriteRexBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedbackClose,
      @NonNull MaterialButton feedbackSubmitButton) {
    this.rootView = rootView;
    this.feedbackClose = feedbackClose;
    this.feedbackSubmitButton = feedbackSubmitButton;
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
    View root = inflater.inflate(R.layout.fragment_brite_rex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriteRexBinding bind(@NonNull View rootView) {
    int id;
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

      return new FragmentBriteRexBinding((LinearLayout) rootView, feedbackClose,
          feedbackSubmitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
