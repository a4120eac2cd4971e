/*
 * Binds the item_choose_membership_enterprise list item: a ConstraintLayout root with a title, two
 * description text views and a lets_talk_tv text view. Every inflate overload reaches the
 * three-argument version, which inflates unattached and hands the root to bind. bind checks the
 * four ids in order and throws NullPointerException naming the first one that is missing.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ItemChooseMembershipEnterpriseBinding {
  public final ConstraintLayout rootView;

  public final TextView chooseAccountListItemTitle;

  /**
   * The two description text views are separate required ids; dropping either from the layout
   * makes bind throw.
   */
  public final TextView enterpriseDescriptionLine1;

  public final TextView enterpriseDescriptionLine2;

  public final TextView letsTalkTv;

  public ItemChooseMembershipEnterpriseBinding(ConstraintLayout rootView,
      TextView chooseAccountListItemTitle, TextView enterpriseDescriptionLine1,
      TextView enterpriseDescriptionLine2, TextView letsTalkTv) {
    this.rootView = rootView;
    this.chooseAccountListItemTitle = chooseAccountListItemTitle;
    this.enterpriseDescriptionLine1 = enterpriseDescriptionLine1;
    this.enterpriseDescriptionLine2 = enterpriseDescriptionLine2;
    this.letsTalkTv = letsTalkTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMembershipEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Gives parent for layout parameters without attaching. This suits RecyclerView adapters,
    // which must not attach item views themselves.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemChooseMembershipEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMembershipEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_membership_enterprise, parent, false);
    if (attachToParent) {
      // Attaching is done here, outside the inflater, and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMembershipEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_account_list_item_title;
      TextView chooseAccountListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListItemTitle == null) {
        break missingId;
      }

      id = R.id.enterprise_description_line_1;
      TextView enterpriseDescriptionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDescriptionLine1 == null) {
        break missingId;
      }

      // Example: if the title and enterprise_description_line_1 are present but
      // enterprise_description_line_2 is missing, id ends at that id and lets_talk_tv is never
      // looked up.
      id = R.id.enterprise_description_line_2;
      TextView enterpriseDescriptionLine2 = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDescriptionLine2 == null) {
        break missingId;
      }

      id = R.id.lets_talk_tv;
      TextView letsTalkTv = ViewBindings.findChildViewById(rootView, id);
      if (letsTalkTv == null) {
        break missingId;
      }

      return new ItemChooseMembershipEnterpriseBinding((ConstraintLayout) rootView,
          chooseAccountListItemTitle, enterpriseDescriptionLine1, enterpriseDescriptionLine2,
          letsTalkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
