/*
 * Binds the layout_overlay_tariffinfo_legend layout, whose root is an AndroidX GridLayout. bind
 * stores that one object as rootView and container, so it only checks for null and casts.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;

import com.mitavik.core.R;

public final class LayoutOverlayTariffinfoLegendBinding {
  @NonNull
  public final GridLayout rootView;

  @NonNull
  public final GridLayout container;

  public LayoutOverlayTariffinfoLegendBinding(@NonNull GridLayout rootView,
      @NonNull GridLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayTariffinfoLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the grid detached, and the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayTariffinfoLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_overlay_tariffinfo_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayTariffinfoLegendBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be the AndroidX GridLayout class or a subclass; the platform
    // android.widget.GridLayout would fail this cast.
    GridLayout container = (GridLayout) rootView;
    return new LayoutOverlayTariffinfoLegendBinding((GridLayout) rootView, container);
  }
}
