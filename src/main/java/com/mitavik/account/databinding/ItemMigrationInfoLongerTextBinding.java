/*
 * Binds a longer-text migration info row with a ConstraintLayout root. bind looks up six children
 * in order (confirmed_icon, confirmed_space, not_confirmed_space, title, value_text,
 * additional_info_text) and throws naming the first one missing. The three-argument inflate, also
 * used by the one-argument form, inflates the layout and hands the root to bind. The constructor
 * takes the views in a different order from the lookups.
 */
package com.mitavik.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.account.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for an already inflated view. Five children are required.
 */
public final class ItemMigrationInfoLongerTextBinding {
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView confirmedIcon;

  /**
   * A plain View; only its presence is checked, not its type.
   */
  @NonNull
  public final View confirmedSpace;

  @NonNull
  public final View notConfirmedSpace;

  /**
   * Bound from the id title rather than title_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /** The same view as titleText: the payment entry of the migration summary reads it as title. */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView additionalInfoText;

  /**
   * The order is root, confirmedSpace, notConfirmedSpace, confirmedIcon, then three TextViews. The
   * two spaces are both View and the last three are all TextView, so swaps within either group
   * compile.
   */
  public ItemMigrationInfoLongerTextBinding(ConstraintLayout rootView,
      @NonNull View confirmedSpace,
      @NonNull View notConfirmedSpace, @NonNull ImageView confirmedIcon, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull TextView additionalInfoText) {
    this.rootView = rootView;
    this.confirmedIcon = confirmedIcon;
    this.confirmedSpace = confirmedSpace;
    this.notConfirmedSpace = notConfirmedSpace;
    this.titleText = titleText;
    this.valueText = valueText;
    // Text or visibility set through title or through titleText changes one and the same TextView.
    this.title = titleText;
    this.additionalInfoText = additionalInfoText;
  }

  @NonNull
  public static ItemMigrationInfoLongerTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmed_icon;
      ImageView confirmedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmedIcon == null) {
        break missingId;
      }

      id = R.id.confirmed_space;
      View confirmedSpace = ViewBindings.findChildViewById(rootView, id);
      if (confirmedSpace == null) {
        break missingId;
      }

      id = R.id.not_confirmed_space;
      View notConfirmedSpace = ViewBindings.findChildViewById(rootView, id);
      if (notConfirmedSpace == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Last check: with every earlier id present and this one absent, the message names
      // additional_info_text.
      id = R.id.additional_info_text;
      TextView additionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ItemMigrationInfoLongerTextBinding(root, confirmedSpace, notConfirmedSpace,
          confirmedIcon, titleText, valueText, additionalInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMigrationInfoLongerTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMigrationInfoLongerTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses the parent for layout parameters only; attachment, if requested, is done
    // here with addView before binding.
    View root = inflater.inflate(R.layout.item_migration_info_longer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
