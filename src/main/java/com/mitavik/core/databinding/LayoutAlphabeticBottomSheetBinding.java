/*
 * Binds the layout_alphabetic_bottom_sheet layout: a LinearLayout root holding a search EditText,
 * a RecyclerView, a divider and a bottom spacer view. inflate builds the tree and calls bind,
 * which looks up the four children in a fixed order and returns the binding only when every one is
 * found.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutAlphabeticBottomSheetBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * searchDivider and bottomSpace are typed as plain View, so only base View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View searchDivider;

  @NonNull
  public final EditText search;

  @NonNull
  public final RecyclerView bottomSheetRv;

  @NonNull
  public final View bottomSpace;

  public LayoutAlphabeticBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View searchDivider, @NonNull EditText search, @NonNull RecyclerView bottomSheetRv,
      @NonNull View bottomSpace) {
    this.rootView = rootView;
    this.searchDivider = searchDivider;
    this.search = search;
    this.bottomSheetRv = bottomSheetRv;
    this.bottomSpace = bottomSpace;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlphabeticBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without parent layout params; the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlphabeticBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alphabetic_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlphabeticBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run search_divider, search, bottom_sheet_rv, bottom_space, and the first
      // absent id in that order is the one reported.
      id = R.id.search_divider;
      View searchDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_rv;
      RecyclerView bottomSheetRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRv == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all children are found, so a wrong root type
      // surfaces only for an otherwise complete layout.
      return new LayoutAlphabeticBottomSheetBinding((LinearLayout) rootView, searchDivider, search,
          bottomSheetRv, bottomSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
