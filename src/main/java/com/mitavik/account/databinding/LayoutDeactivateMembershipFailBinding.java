/*
 * Binds the failure state of membership deactivation: a ConstraintLayout with title, message and
 * try-again TextViews. Both inflate overloads pass the root to bind. bind requires title_text,
 * message_text and try_again_tv in that order and throws with the resource name of the first
 * missing id.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class LayoutDeactivateMembershipFailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public final TextView tryAgainTv;

  /**
   * Three TextView parameters sit in a row, so the compiler accepts them in any order; keep title,
   * message, try again.
   */
  public LayoutDeactivateMembershipFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView messageText, TextView tryAgainTv) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.tryAgainTv = tryAgainTv;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutDeactivateMembershipFailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDeactivateMembershipFailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_deactivate_membership_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDeactivateMembershipFailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The last check; with title and message present but this id absent, the error names
      // try_again_tv.
      id = R.id.try_again_tv;
      TextView tryAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTv == null) {
        break missingId;
      }

      return new LayoutDeactivateMembershipFailBinding((ConstraintLayout) rootView,
          titleText,
          messageText, tryAgainTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
