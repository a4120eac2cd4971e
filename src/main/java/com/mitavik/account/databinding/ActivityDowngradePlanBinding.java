/*
 * Binds the downgrade-plan layout, exposing its app bar, two title texts, four LinearLayout
 * containers and the action button as typed fields. inflate builds the view tree under an optional
 * parent and passes its root to bind. bind resolves the views in declaration order and either
 * returns a fully populated binding or throws, naming the first missing id. The binding holds only
 * view references and keeps no other state.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class ActivityDowngradePlanBinding {
  private final LinearLayout rootView;

  /**
   * Binding for the included toolbar layout, built from the view found under the appbar id rather
   * than holding that view itself.
   */
  public final LayoutToolbarBinding appbar;

  public final TextView downgradePlanTitle;

  public final TextView titleText;

  public final LinearLayout currentMembershipBulletsList;

  public final LinearLayout defaultMembershipBulletsList;

  public final LinearLayout benefitsContainer;

  public final LinearLayout warningsContainer;

  public final ProgressButton downgradeActionButton;

  /**
   * Alias of downgradeActionButton: the constructor assigns both fields from the same argument, so
   * they refer to one ProgressButton.
   */
  public final ProgressButton confirmButton;

  private ActivityDowngradePlanBinding(LinearLayout rootView, LayoutToolbarBinding appbar, TextView downgradePlanTitle, TextView titleText, LinearLayout currentMembershipBulletsList, LinearLayout defaultMembershipBulletsList, LinearLayout benefitsContainer, LinearLayout warningsContainer, ProgressButton downgradeActionButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.downgradePlanTitle = downgradePlanTitle;
    this.titleText = titleText;
    this.currentMembershipBulletsList = currentMembershipBulletsList;
    this.defaultMembershipBulletsList = defaultMembershipBulletsList;
    this.benefitsContainer = benefitsContainer;
    this.warningsContainer = warningsContainer;
    this.downgradeActionButton = downgradeActionButton;
    this.confirmButton = downgradeActionButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDowngradePlanBinding inflate(LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityDowngradePlanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that attaching depends only on attachToParent below. Parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_downgrade_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDowngradePlanBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order, and each one sets id before searching, so a break leaves id on
    // the first absent view. If appbar and both titles exist but current_membership_bullets_list
    // does not, the exception names that entry and the later containers and button are never
    // searched.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included layout gets its own binding before the remaining lookups continue.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.downgrade_plan_title;
      TextView downgradePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (downgradePlanTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.current_membership_bullets_list;
      LinearLayout currentMembershipBulletsList = ViewBindings.findChildViewById(rootView, id);
      if (currentMembershipBulletsList == null) {
        break missingId;
      }

      id = R.id.default_membership_bullets_list;
      LinearLayout defaultMembershipBulletsList = ViewBindings.findChildViewById(rootView, id);
      if (defaultMembershipBulletsList == null) {
        break missingId;
      }

      id = R.id.benefits_container;
      LinearLayout benefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainer == null) {
        break missingId;
      }

      id = R.id.warnings_container;
      LinearLayout warningsContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningsContainer == null) {
        break missingId;
      }

      id = R.id.downgrade_action_button;
      ProgressButton downgradeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (downgradeActionButton == null) {
        break missingId;
      }
      // Casting to LinearLayout requires the layout's root view to be a LinearLayout.
      return new ActivityDowngradePlanBinding((LinearLayout) rootView, binding_appbar, downgradePlanTitle, titleText, currentMembershipBulletsList, defaultMembershipBulletsList, benefitsContainer, warningsContainer, downgradeActionButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
