/*
 * Binds the views of the fragment_switch_membership_bottom_sheet layout, which inflate loads, to
 * typed fields under a FrameLayout root. The fields are a close icon, a view flipper, a
 * RecyclerView, an error view, a button and an included progress overlay. bind finds the six ids
 * in order, wraps the overlay include in ProgressOverlayBinding and builds the object. The
 * constructor then derives two extra fields instead of looking them up, and a missing id ends bind
 * with a NullPointerException naming it.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.ErrorView;

public final class FragmentRenvoVioBottomSheetBinding {
  private final FrameLayout rootView;

  public final ImageView closeButton;

  public final ViewFlipper viewFlipper;

  public final RecyclerView vrnInfoRecyclerView;

  public final ErrorView errorView;

  public final Button membershipSwitchButton;

  /**
   * The same Button object as membershipSwitchButton; the constructor copies the reference, so one
   * view sits behind both names.
   */
  public final Button confirmButton;

  public final ProgressOverlayBinding progressOverlay;

  /**
   * Filled from the overlay binding's getRoot, so it is the root view of the included progress
   * overlay and has no id lookup of its own.
   */
  public final FrameLayout renvoVioOverlay;

  /**
   * Takes six views and the overlay binding; confirmButton and renvoVioOverlay are derived here
   * from those arguments.
   */
  private FragmentRenvoVioBottomSheetBinding(FrameLayout rootView, ImageView closeButton, ViewFlipper viewFlipper, RecyclerView vrnInfoRecyclerView, ErrorView errorView, Button membershipSwitchButton, ProgressOverlayBinding progressOverlay) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.viewFlipper = viewFlipper;
    this.vrnInfoRecyclerView = vrnInfoRecyclerView;
    this.errorView = errorView;
    this.membershipSwitchButton = membershipSwitchButton;
    this.confirmButton = membershipSwitchButton;
    this.progressOverlay = progressOverlay;
    // Calls getRoot on the parameter, so the constructor needs a non-null overlay binding, which
    // bind always supplies.
    this.renvoVioOverlay = progressOverlay.getRoot();
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentRenvoVioBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRenvoVioBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root; its ids are checked below.
    View root = inflater.inflate(R.layout.fragment_switch_membership_bottom_sheet, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRenvoVioBottomSheetBinding bind(View rootView) {
    int id;
    // On a null lookup, id keeps the id just tried for the message below.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.vrn_info_recycler_view;
      RecyclerView vrnInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vrnInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.membership_switch_button;
      Button membershipSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipSwitchButton == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      // A view missing inside the overlay include makes ProgressOverlayBinding.bind throw here,
      // after all six ids of this layout were found.
      ProgressOverlayBinding binding_progressOverlay = ProgressOverlayBinding.bind(progressOverlay);
      // The root must be a FrameLayout for this cast.
      return new FragmentRenvoVioBottomSheetBinding((FrameLayout) rootView, closeButton, viewFlipper, vrnInfoRecyclerView, errorView, membershipSwitchButton, binding_progressOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
