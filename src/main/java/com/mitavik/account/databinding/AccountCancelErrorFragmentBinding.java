/*
 * Gives typed access to the views of the account_cancel_error_fragment layout: a ConstraintLayout
 * root, a title, an error message and a close button. Both inflate overloads end in bind. bind
 * finds each required view below the root and builds the holder, or throws naming the first ID it
 * could not find. The holder only keeps references.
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

public final class AccountCancelErrorFragmentBinding {
  public final ConstraintLayout rootLayout;
  public final MaterialButton closeButton;
  public final AppCompatTextView errorMessage;

  public final TextView title;

  /**
   * Arguments run errorMessage, title, closeButton, while bind looks up title first. An error
   * message passed in the title slot would still compile, because AppCompatTextView is a TextView.
   */
  public AccountCancelErrorFragmentBinding(ConstraintLayout rootLayout,
      AppCompatTextView errorMessage, TextView title,
      MaterialButton closeButton) {
    this.rootLayout = rootLayout;
    this.errorMessage = errorMessage;
    this.title = title;
    this.closeButton = closeButton;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static AccountCancelErrorFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountCancelErrorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it. The add happens only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.account_cancel_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountCancelErrorFragmentBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. If title
    // and close_button are both absent, the message names title because it is checked first.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      return new AccountCancelErrorFragmentBinding((ConstraintLayout) rootView,
          errorMessage,
          title,
          closeButton);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
