package com.mitavik.core.databinding;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

/**
 * The root is the androidx GridLayout; the framework android.widget.GridLayout does not fit.
 */
public final class LayoutOverlayTariffinfoLegendBinding {
  @NonNull
  public final GridLayout rootView;

  public LayoutOverlayTariffinfoLegendBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }
}
