/*
 * Binds the item_tariffinfo_overlay_legend layout: a ConstraintLayout root with a single label,
 * looked up by tariff_info_label. The inflate overloads create the tree and pass its root to bind,
 * which either returns a binding or throws naming the missing id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * tariffInfoLabel is typed as AppCompatTextView, so only that class or a subclass can be passed in.
 */
public final class ItemTariffinfoOverlayLegendBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tariffInfoLabel;

  public ItemTariffinfoOverlayLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tariffInfoLabel) {
    this.rootView = rootView;
    this.tariffInfoLabel = tariffInfoLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffinfoOverlayLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, which leaves placing getRoot() to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffinfoOverlayLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tariffinfo_overlay_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffinfoOverlayLegendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tariff_info_label;
      // Because the local is declared as AppCompatTextView, a view of another class under this id
      // fails the assignment with ClassCastException rather than coming back null.
      AppCompatTextView tariffInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffInfoLabel == null) {
        break missingId;
      }

      return new ItemTariffinfoOverlayLegendBinding((ConstraintLayout) rootView, tariffInfoLabel);
    }
    // Reached only after a break from the block above; getResourceName turns the int id back into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
