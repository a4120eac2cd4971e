/*
 * Holds typed references for the overlay selection item layout, rooted in a ConstraintLayout. Its
 * children are an ImageView radio marker, label and info texts, a show-more label, icon, clickable
 * area and group, and a details container. inflate builds the view tree and passes its root to
 * bind. bind checks the eight child IDs one by one and builds the holder only if all are found;
 * otherwise it throws, naming the first missing ID. The object keeps only these final references.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ItemOverlaySelectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView rather than a radio widget, so its selected look is controlled
   * through image or state methods.
   */
  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView itemOverlayLabel;

  @NonNull
  public final TextView itemOverlayInfo;

  @NonNull
  public final TextView showMoreLabel;

  @NonNull
  public final ImageView showMoreIcon;

  /**
   * A plain View looked up by ID, separate from the show-more label and icon beside it.
   */
  @NonNull
  public final View showMoreClickableArea;

  /**
   * A constraint-layout Group, which changes the visibility of its referenced views together, so
   * the show-more views can be shown or hidden with one call.
   */
  @NonNull
  public final Group showMoreGroup;

  /**
   * LinearLayout container for the item's details, found by ID like the other children.
   */
  @NonNull
  public final LinearLayout itemOverlayDetails;

  public ItemOverlaySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView radioButton, @NonNull TextView itemOverlayLabel,
      @NonNull TextView itemOverlayInfo, @NonNull TextView showMoreLabel,
      @NonNull ImageView showMoreIcon, @NonNull View showMoreClickableArea,
      @NonNull Group showMoreGroup, @NonNull LinearLayout itemOverlayDetails) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.itemOverlayLabel = itemOverlayLabel;
    this.itemOverlayInfo = itemOverlayInfo;
    this.showMoreLabel = showMoreLabel;
    this.showMoreIcon = showMoreIcon;
    this.showMoreClickableArea = showMoreClickableArea;
    this.showMoreGroup = showMoreGroup;
    this.itemOverlayDetails = itemOverlayDetails;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverlaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false; a true attachToParent adds the root afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_overlay_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlaySelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks here with id still holding that ID, so the later
    // lookups and the constructor are skipped.
    missingId: {
      id = R.id.radio_button;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.item_overlay_label;
      TextView itemOverlayLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemOverlayLabel == null) {
        break missingId;
      }

      id = R.id.item_overlay_info;
      TextView itemOverlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemOverlayInfo == null) {
        break missingId;
      }

      id = R.id.show_more_label;
      TextView showMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLabel == null) {
        break missingId;
      }

      id = R.id.show_more_icon;
      ImageView showMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (showMoreIcon == null) {
        break missingId;
      }

      id = R.id.show_more_clickable_area;
      View showMoreClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (showMoreClickableArea == null) {
        break missingId;
      }

      id = R.id.show_more_group;
      Group showMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (showMoreGroup == null) {
        break missingId;
      }

      id = R.id.item_overlay_details;
      LinearLayout itemOverlayDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemOverlayDetails == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemOverlaySelectionBinding((ConstraintLayout) rootView, radioButton,
          itemOverlayLabel, itemOverlayInfo, showMoreLabel, showMoreIcon, showMoreClickableArea,
          showMoreGroup, itemOverlayDetails);
    }
    // For example, if show_more_group is missing, the six earlier lookups pass and the message
    // ends with <package>:id/show_more_group, while item_overlay_details is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
