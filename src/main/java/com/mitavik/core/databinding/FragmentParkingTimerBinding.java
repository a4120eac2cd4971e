/*
 * Binds the fragment_parking_timer layout, whose root is itself a RecyclerView, so the binding
 * holds the same view twice and needs no child lookup.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.R;

public final class FragmentParkingTimerBinding {
  public final RecyclerView rootView;

  /**
   * Same object as rootView, exposed under the list's own name.
   */
  public final RecyclerView recyclerView;

  public FragmentParkingTimerBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingTimerBinding bind(@NonNull View rootView) {
    // With no lookups to fail, the only checks are this null test, naming rootView, and the cast
    // below, which throws ClassCastException for any root that is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new FragmentParkingTimerBinding((RecyclerView) rootView, recyclerView);
  }
}
