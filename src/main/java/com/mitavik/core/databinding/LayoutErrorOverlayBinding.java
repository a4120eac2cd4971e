package com.mitavik.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The root is typed as a plain View, so any view type can act as the root here. The text and
 * button must match their declared types.
 */
public final class LayoutErrorOverlayBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final Button overlayButton;

  public LayoutErrorOverlayBinding(@NonNull View rootView, @NonNull TextView overlayText,
      @NonNull Button overlayButton) {
    this.rootView = rootView;
    this.overlayText = overlayText;
    this.overlayButton = overlayButton;
  }
}
