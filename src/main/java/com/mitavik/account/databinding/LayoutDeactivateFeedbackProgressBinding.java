/*
 * Binds the layout_deactivate_feedback_progress layout, a LinearLayout holding one message text,
 * to a final field. inflate builds the tree and passes it to bind, which returns a binding only if
 * the message view exists inside the root. Otherwise it throws NullPointerException with that id's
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

public final class LayoutDeactivateFeedbackProgressBinding {
  private final LinearLayout rootView;

  public final TextView message;

  private LayoutDeactivateFeedbackProgressBinding(LinearLayout rootView, TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDeactivateFeedbackProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDeactivateFeedbackProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_deactivate_feedback_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDeactivateFeedbackProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDeactivateFeedbackProgressBinding((LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
