/*
 * Binds the alphabetic_bottom_sheet_index layout, whose ConstraintLayout root has a single
 * required title TextView.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class AlphabeticBottomSheetIndexBinding {
  public final ConstraintLayout rootView;

  /**
   * Looked up under the generic title id, which other layouts in this package also use. Lookups
   * are scoped to this binding's root, so those layouts do not interfere.
   */
  public final TextView title;

  public AlphabeticBottomSheetIndexBinding(ConstraintLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphabeticBottomSheetIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphabeticBottomSheetIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView attaches it afterwards only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.alphabetic_bottom_sheet_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphabeticBottomSheetIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, a failure here always names title in the exception.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlphabeticBottomSheetIndexBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
