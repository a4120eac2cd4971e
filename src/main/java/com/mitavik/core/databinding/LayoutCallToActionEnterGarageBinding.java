/*
 * Wraps the layout_call_to_action_enter_garage layout, whose LinearLayout root holds a single
 * required ProgressButton. The inflate overloads inflate the layout and call bind, which looks the
 * button up by id and either returns the binding or throws naming the missing id.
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

public final class LayoutCallToActionEnterGarageBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressButton openBarrierButton;

  public LayoutCallToActionEnterGarageBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton openBarrierButton) {
    this.rootView = rootView;
    this.openBarrierButton = openBarrierButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallToActionEnterGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallToActionEnterGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; addView below attaches the view
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_call_to_action_enter_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallToActionEnterGarageBinding bind(@NonNull View rootView) {
    int id;
    // The one lookup breaks out of this block on null, leaving id set so the throw below can name
    // it.
    missingId: {
      id = R.id.open_barrier_button;
      ProgressButton openBarrierButton = ViewBindings.findChildViewById(rootView, id);
      if (openBarrierButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException at this cast.
      return new LayoutCallToActionEnterGarageBinding((LinearLayout) rootView, openBarrierButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
