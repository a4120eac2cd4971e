package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.account.R;

/**
 * Binding for item_account_profile. The constructor takes rootView last, unlike the field order,
 * so check argument positions when calling it.
 */
public final class ItemAccountProfileBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final AppCompatImageView rightIcon;

  public ItemAccountProfileBinding(@NonNull TextView accountName, @NonNull TextView accountType,
      @NonNull AppCompatImageView rightIcon, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountType = accountType;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public static ItemAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false the inflated row is not added to parent, which a list adapter needs.
    View rootView = inflater.inflate(R.layout.item_account_profile, parent, false);
    int id;
    // Each step stores its ID in id before the null check, so a break reports the ID of the first
    // view not found. Lookup order decides which ID is named when several are absent.
    missingId: {
      id = R.id.account_icon;
      AppCompatImageView accountIcon = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = (TextView) ViewBindings.a(id, rootView);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = (TextView) ViewBindings.a(id, rootView);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (rightIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAccountProfileBinding(accountName, accountType, rightIcon,
          (ConstraintLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
