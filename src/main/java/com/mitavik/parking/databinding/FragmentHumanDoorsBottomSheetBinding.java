package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.MaxHeightRecyclerView;

/**
 * The root is kept as rootLayout. doorsList is a MaxHeightRecyclerView and, like any RecyclerView,
 * needs an adapter and a layout manager.
 */
public final class FragmentHumanDoorsBottomSheetBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaxHeightRecyclerView doorsList;

  public FragmentHumanDoorsBottomSheetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageButton closeButton, @NonNull MaxHeightRecyclerView doorsList) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.doorsList = doorsList;
  }
}
