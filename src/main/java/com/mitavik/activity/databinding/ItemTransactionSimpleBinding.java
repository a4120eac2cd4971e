/*
 * Binds the item_transaction_simple layout: inflate builds it, and bind collects the four required
 * children by id, then wraps them with the LinearLayout root in final fields. The first absent
 * child stops bind with a NullPointerException that names it.
 */
package com.mitavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.activity.R;

public final class ItemTransactionSimpleBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView tariffLabel;

  @NonNull
  public final View divider;

  public ItemTransactionSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView descriptionLabel, @NonNull TextView tariffLabel, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.descriptionLabel = descriptionLabel;
    this.tariffLabel = tariffLabel;
    this.divider = divider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated layout itself because attachToRoot is false. It is added
    // to parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_transaction_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, description, tariff, divider, and id always holds the one being searched,
    // so if both icon and divider are missing only icon is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.tariff_label;
      TextView tariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting last means a wrong root type surfaces as ClassCastException only once all four
      // children exist.
      return new ItemTransactionSimpleBinding((LinearLayout) rootView, icon, descriptionLabel,
          tariffLabel, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
