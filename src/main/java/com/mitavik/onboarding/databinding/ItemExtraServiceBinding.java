/*
 * Binds the item_extra_service layout: an icon, a title, a SwitchCompat and two message lines
 * under a LinearLayout root. Callers either inflate, which creates the view and then binds it, or
 * call bind on a view they already have. bind checks the five children one after another and
 * constructs the binding only once all are found, so no public field is ever null. A missing child
 * ends in an exception instead of a partial binding.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ItemExtraServiceBinding {
  private final LinearLayout rootView;

  public final ImageView onboardingStickersIcon;

  public final TextView onboardingStickersItemTitle;

  public final SwitchCompat onboardingStickersSwitch;

  public final TextView onboardingStickersMessage;

  public final TextView onboardingStickersSubmessage;

  private ItemExtraServiceBinding(LinearLayout rootView, ImageView onboardingStickersIcon, TextView onboardingStickersItemTitle, SwitchCompat onboardingStickersSwitch, TextView onboardingStickersMessage, TextView onboardingStickersSubmessage) {
    this.rootView = rootView;
    this.onboardingStickersIcon = onboardingStickersIcon;
    this.onboardingStickersItemTitle = onboardingStickersItemTitle;
    this.onboardingStickersSwitch = onboardingStickersSwitch;
    this.onboardingStickersMessage = onboardingStickersMessage;
    this.onboardingStickersSubmessage = onboardingStickersSubmessage;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for inflating without a parent; it never attaches.
   */
  public static ItemExtraServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExtraServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under the caller's control,
    // while the parent, when given, still shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_extra_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExtraServiceBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to the same error path below; reaching the
    // return inside means all five views exist. Worked through: if the switch is absent, the icon
    // and title are found, id is set to onboarding_stickers_switch, the null check breaks out, and
    // the exception names that id.
    missingId: {
      id = R.id.onboarding_stickers_icon;
      ImageView onboardingStickersIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStickersIcon == null) {
        break missingId;
      }

      id = R.id.onboarding_stickers_item_title;
      TextView onboardingStickersItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStickersItemTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_stickers_switch;
      SwitchCompat onboardingStickersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStickersSwitch == null) {
        break missingId;
      }

      id = R.id.onboarding_stickers_message;
      TextView onboardingStickersMessage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStickersMessage == null) {
        break missingId;
      }

      id = R.id.onboarding_stickers_submessage;
      TextView onboardingStickersSubmessage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStickersSubmessage == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout; any other view type makes this cast throw
      // ClassCastException rather than the missing-view error.
      return new ItemExtraServiceBinding((LinearLayout) rootView, onboardingStickersIcon, onboardingStickersItemTitle, onboardingStickersSwitch, onboardingStickersMessage, onboardingStickersSubmessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
