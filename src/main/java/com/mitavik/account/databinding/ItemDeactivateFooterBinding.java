/*
 * Binds the deactivate footer: a LinearLayout root, a nested LinearLayout named container, and a
 * TextInputEditText for a custom reason. bind looks up container, then custom_reason_et, and
 * throws with the name of the first missing id. Only after both are found does it cast the root.
 */
package com.mitavik.account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemDeactivateFooterBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by its own id below the root, so it is a separate object from rootView even though
   * both share a type.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText customReasonEt;

  /**
   * rootView and container are both LinearLayout. Passing them in the wrong order compiles
   * but binds the wrong container.
   */
  public ItemDeactivateFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextInputEditText customReasonEt) {
    this.rootView = rootView;
    this.container = container;
    this.customReasonEt = customReasonEt;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDeactivateFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeactivateFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deactivate_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeactivateFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // Lookup order decides the error: if both views are absent, the message names container, not
      // custom_reason_et.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.custom_reason_et;
      TextInputEditText customReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (customReasonEt == null) {
        break missingId;
      }
      // The cast root goes first and the looked-up container second, matching the constructor's
      // parameter order.
      return new ItemDeactivateFooterBinding((LinearLayout) rootView,
          container,
          customReasonEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
