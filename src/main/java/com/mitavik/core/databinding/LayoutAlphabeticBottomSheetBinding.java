package com.mitavik.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutAlphabeticBottomSheetBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View searchDivider;

  @NonNull
  public final EditText searchEditText;

  /**
   * Arguments go list, divider, search field. Each is held in a final field, so using other views
   * means building a new binding.
   */
  public LayoutAlphabeticBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View searchDivider,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchDivider = searchDivider;
    this.searchEditText = searchEditText;
  }
}
