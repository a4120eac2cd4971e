/*
 * Wraps the layout_call_to_action_prepare_buy_time layout, whose LinearLayout root holds one
 * required ProgressButton. inflate inflates that layout and calls bind, which finds the button by
 * id and either returns the binding or throws naming the missing id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class LayoutCallToActionPrepareBuyTimeBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressButton prepareBuyTimeButton;

  public LayoutCallToActionPrepareBuyTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton prepareBuyTimeButton) {
    this.rootView = rootView;
    this.prepareBuyTimeButton = prepareBuyTimeButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallToActionPrepareBuyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallToActionPrepareBuyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only shapes layout params because attachToRoot is false; addView
    // attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_call_to_action_prepare_buy_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallToActionPrepareBuyTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prepare_buy_time_button;
      ProgressButton prepareBuyTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (prepareBuyTimeButton == null) {
        break missingId;
      }

      return new LayoutCallToActionPrepareBuyTimeBinding((LinearLayout) rootView,
          prepareBuyTimeButton);
    }
    // Reached only by the break above, so id still names prepare_buy_time_button, which
    // getResourceName expands to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
