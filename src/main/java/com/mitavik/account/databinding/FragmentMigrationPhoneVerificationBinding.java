/*
 * Exposes the back and close icons, title, code-entry view and done button of the
 * fragment_migration_phone_verification layout as final typed fields. inflate builds the layout
 * and passes the root to bind. bind checks the five ids in order and either constructs the binding
 * with a LinearLayout root or throws, naming the first id it did not find.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.CodeVerificationView;

public final class FragmentMigrationPhoneVerificationBinding {
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final ImageView closeButton;

  public final TextView title;

  public final CodeVerificationView codeVerificationView;

  public final Button doneButton;

  /**
   * Called only from bind, after every view has been found, so none of the stored fields is null.
   */
  private FragmentMigrationPhoneVerificationBinding(LinearLayout rootView, ImageView backButton, ImageView closeButton, TextView title, CodeVerificationView codeVerificationView, Button doneButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.title = title;
    this.codeVerificationView = codeVerificationView;
    this.doneButton = doneButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMigrationPhoneVerificationBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout params until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  public static FragmentMigrationPhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here, so bind sees the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_migration_phone_verification, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMigrationPhoneVerificationBinding bind(View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the throw below, with id left at the failing value.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.code_verification_view;
      CodeVerificationView codeVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (codeVerificationView == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMigrationPhoneVerificationBinding((LinearLayout) rootView, backButton, closeButton, title, codeVerificationView, doneButton);
    }
    // Produces a message such as one ending in id/done_button when that view is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
