/*
 * Gives typed access to the account_cancel_success_fragment views: a success message, a
 * cancellation title and date, and a close button under a ConstraintLayout root. inflate builds
 * the view tree and hands it to bind. bind resolves the four children by ID in a fixed order and
 * throws on the first one that is missing.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mitavik.account.R;

public final class AccountCancelSuccessFragmentBinding {
  public final MaterialButton closeButton;
  public final ConstraintLayout rootLayout;

  public final TextView cancellationDate;

  public final TextView cancellationTitle;

  public final AppCompatTextView successMessage;

  /**
   * cancellationTitle and cancellationDate are adjacent TextView parameters. Swapping them
   * compiles and puts the date where the title should be. bind passes title before date.
   */
  public AccountCancelSuccessFragmentBinding(ConstraintLayout rootLayout,
      AppCompatTextView successMessage, TextView cancellationTitle,
      TextView cancellationDate,
      MaterialButton closeButton) {
    this.rootLayout = rootLayout;
    this.successMessage = successMessage;
    this.cancellationTitle = cancellationTitle;
    this.cancellationDate = cancellationDate;
    this.closeButton = closeButton;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static AccountCancelSuccessFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountCancelSuccessFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root joins parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.account_cancel_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountCancelSuccessFragmentBinding bind(View rootView) {
    int id;
    // Lookups go cancellation_title, cancellation_date, success_message, close_button. If both the
    // date and the button are absent, the exception names cancellation_date.
    missingId: {
      id = R.id.cancellation_title;
      TextView cancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancellationTitle == null) {
        break missingId;
      }

      id = R.id.cancellation_date;
      TextView cancellationDate = ViewBindings.findChildViewById(rootView, id);
      if (cancellationDate == null) {
        break missingId;
      }

      id = R.id.success_message;
      AppCompatTextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after all children were found.
      return new AccountCancelSuccessFragmentBinding((ConstraintLayout) rootView,
          successMessage,
          cancellationTitle,
          cancellationDate,
          closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
