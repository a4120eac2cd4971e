/*
 * Binds the views of the activity_membership_details layout: the toolbar, a flipper, the scrolling
 * content with logo, titles, price texts and three list containers, the error view, the action
 * button and a progress overlay. inflate delegates to bind, which looks up each child by ID in
 * declaration order. The first missing child aborts binding with a NullPointerException that
 * carries that child's resource name. Once built, the binding only holds references; it keeps no
 * state of its own beyond those final fields.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class ActivityMembershipDetailsBinding {
  /**
   * Root view returned by getRoot. bind casts it to FrameLayout, so the layout's root must be one.
   */
  private final FrameLayout rootView;

  public final LayoutToolbarBinding appbar;

  public final ViewFlipper flipper;

  public final ScrollView content;

  public final ImageView membershipDetailsLogo;

  public final TextView membershipTitle;

  public final TextView membershipSubtitle;

  public final TextView membershipPriceValue;

  public final TextView membershipDetailsPriceDescription;

  /**
   * Found and typed as a LinearLayout, so the layout must declare membership_description as one;
   * the other two list containers below carry the same constraint.
   */
  public final LinearLayout membershipDescription;

  public final LinearLayout membershipDetailsBulletsList;

  public final LinearLayout membershipDetailsExtraBulletsList;

  public final TextView membershipFooterDescription;

  public final ErrorView error;

  public final ProgressButton membershipDetailsActionButton;

  /**
   * Has no lookup and no constructor parameter of its own; it always refers to the same
   * ProgressButton as membershipDetailsActionButton, so a change made through either name shows
   * through the other.
   */
  public final ProgressButton actionButton;

  public final ProgressOverlayBinding progressOverlay;

  private ActivityMembershipDetailsBinding(FrameLayout rootView, LayoutToolbarBinding appbar, ViewFlipper flipper, ScrollView content, ImageView membershipDetailsLogo, TextView membershipTitle, TextView membershipSubtitle, TextView membershipPriceValue, TextView membershipDetailsPriceDescription, LinearLayout membershipDescription, LinearLayout membershipDetailsBulletsList, LinearLayout membershipDetailsExtraBulletsList, TextView membershipFooterDescription, ErrorView error, ProgressButton membershipDetailsActionButton, ProgressOverlayBinding progressOverlay) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flipper = flipper;
    this.content = content;
    this.membershipDetailsLogo = membershipDetailsLogo;
    this.membershipTitle = membershipTitle;
    this.membershipSubtitle = membershipSubtitle;
    this.membershipPriceValue = membershipPriceValue;
    this.membershipDetailsPriceDescription = membershipDetailsPriceDescription;
    this.membershipDescription = membershipDescription;
    this.membershipDetailsBulletsList = membershipDetailsBulletsList;
    this.membershipDetailsExtraBulletsList = membershipDetailsExtraBulletsList;
    this.membershipFooterDescription = membershipFooterDescription;
    this.error = error;
    this.membershipDetailsActionButton = membershipDetailsActionButton;
    // Copies the membershipDetailsActionButton argument, which gives the class sixteen constructor
    // parameters for seventeen reference fields.
    this.actionButton = membershipDetailsActionButton;
    this.progressOverlay = progressOverlay;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMembershipDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMembershipDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind always works on the inflated root itself. When
    // attachToParent is true the root is added afterwards, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_membership_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMembershipDetailsBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it names the view that was missing.
    // For example, if membership_price_value is absent, appbar through membership_subtitle have
    // already been found, and the error reports membership_price_value.
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View and then wrapped with LayoutToolbarBinding.bind. A problem
      // inside the toolbar's own children therefore surfaces from that call, not from this block.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.content;
      // Assigned directly to ScrollView without a check, so an element with this ID but a
      // different type throws a ClassCastException here rather than a missing-view error.
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.membership_details_logo;
      ImageView membershipDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsLogo == null) {
        break missingId;
      }

      id = R.id.membership_title;
      TextView membershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipTitle == null) {
        break missingId;
      }

      id = R.id.membership_subtitle;
      TextView membershipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipSubtitle == null) {
        break missingId;
      }

      id = R.id.membership_price_value;
      TextView membershipPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (membershipPriceValue == null) {
        break missingId;
      }

      id = R.id.membership_details_price_description;
      TextView membershipDetailsPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsPriceDescription == null) {
        break missingId;
      }

      id = R.id.membership_description;
      LinearLayout membershipDescription = ViewBindings.findChildViewById(rootView, id);
      if (membershipDescription == null) {
        break missingId;
      }

      id = R.id.membership_details_bullets_list;
      LinearLayout membershipDetailsBulletsList = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsBulletsList == null) {
        break missingId;
      }

      id = R.id.membership_details_extra_bullets_list;
      LinearLayout membershipDetailsExtraBulletsList = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsExtraBulletsList == null) {
        break missingId;
      }

      id = R.id.membership_footer_description;
      TextView membershipFooterDescription = ViewBindings.findChildViewById(rootView, id);
      if (membershipFooterDescription == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.membership_details_action_button;
      ProgressButton membershipDetailsActionButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsActionButton == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      // Like appbar, the overlay is found as a plain View and then wrapped in its own
      // ProgressOverlayBinding.
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_progressOverlay = ProgressOverlayBinding.bind(progressOverlay);
      // Reached only when all fourteen lookups found a view.
      return new ActivityMembershipDetailsBinding((FrameLayout) rootView, binding_appbar, flipper, content, membershipDetailsLogo, membershipTitle, membershipSubtitle, membershipPriceValue, membershipDetailsPriceDescription, membershipDescription, membershipDetailsBulletsList, membershipDetailsExtraBulletsList, membershipFooterDescription, error, membershipDetailsActionButton, binding_progressOverlay);
    }
    // Runs only after a break; it converts the last assigned numeric ID back to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
