/*
 * Binds the layout_deactivate_feedback_content layout, a LinearLayout holding one error text, to a
 * final field. inflate builds the tree and passes it to bind, which returns a binding only if the
 * error_text view exists inside the root. Otherwise it throws NullPointerException with that id's
 * resource name.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class LayoutDeactivateFeedbackContentBinding {
  private final LinearLayout rootView;

  public final TextView errorText;

  private LayoutDeactivateFeedbackContentBinding(LinearLayout rootView, TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDeactivateFeedbackContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDeactivateFeedbackContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_deactivate_feedback_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDeactivateFeedbackContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDeactivateFeedbackContentBinding((LinearLayout) rootView, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
