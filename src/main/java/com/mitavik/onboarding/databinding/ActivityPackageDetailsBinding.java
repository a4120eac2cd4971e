/*
 * Binds the activity_package_details layout to typed fields for a package screen: texts for the
 * title, subtitle, price and price description, three LinearLayout containers and a plain Button.
 * bind looks up nine required children in order, binds the appbar include through
 * LayoutToolbarBinding, and throws with the first missing ID's name. titleView is a second name
 * for packageTitleTv.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.onboarding.R;

public final class ActivityPackageDetailsBinding {
  private final LinearLayout rootView;

  public final LayoutToolbarBinding appbar;

  public final TextView packageTitleTv;

  public final TextView subTitleView;

  public final TextView priceView;

  public final TextView priceDescriptionView;

  public final LinearLayout packageDescriptionBulletsList;

  public final LinearLayout accentBulletsLayout;

  public final LinearLayout regularBulletsLayout;

  /**
   * Same TextView as packageTitleTv; the constructor sets both from one argument.
   */
  public final TextView titleView;

  /**
   * Typed as android.widget.Button, so the view under R.id.choose_package_btn must be a Button or
   * a subclass, or the lookup's cast throws ClassCastException.
   */
  public final Button choosePackageBtn;

  /**
   * Nine view arguments fill ten public fields, the extra one being the titleView alias.
   */
  private ActivityPackageDetailsBinding(LinearLayout rootView, LayoutToolbarBinding appbar, TextView packageTitleTv, TextView subTitleView, TextView priceView, TextView priceDescriptionView, LinearLayout packageDescriptionBulletsList, LinearLayout accentBulletsLayout, LinearLayout regularBulletsLayout, Button choosePackageBtn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.packageTitleTv = packageTitleTv;
    this.subTitleView = subTitleView;
    this.priceView = priceView;
    this.priceDescriptionView = priceDescriptionView;
    this.packageDescriptionBulletsList = packageDescriptionBulletsList;
    this.accentBulletsLayout = accentBulletsLayout;
    this.regularBulletsLayout = regularBulletsLayout;
    this.titleView = packageTitleTv;
    this.choosePackageBtn = choosePackageBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPackageDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPackageDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root bind expects. The manual addView
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPackageDetailsBinding bind(View rootView) {
    int id;
    // The first null lookup breaks out with id holding its ID. For example, if
    // regular_bullets_layout is missing, id is R.id.regular_bullets_layout, and choose_package_btn
    // is never looked up.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar is bound only after its null check, so LayoutToolbarBinding.bind never gets
      // null from here.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.package_title_tv;
      TextView packageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (packageTitleTv == null) {
        break missingId;
      }

      id = R.id.sub_title_view;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.price_description_view;
      TextView priceDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (priceDescriptionView == null) {
        break missingId;
      }

      id = R.id.package_description_bullets_list;
      LinearLayout packageDescriptionBulletsList = ViewBindings.findChildViewById(rootView, id);
      if (packageDescriptionBulletsList == null) {
        break missingId;
      }

      id = R.id.accent_bullets_layout;
      LinearLayout accentBulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accentBulletsLayout == null) {
        break missingId;
      }

      id = R.id.regular_bullets_layout;
      LinearLayout regularBulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularBulletsLayout == null) {
        break missingId;
      }

      id = R.id.choose_package_btn;
      Button choosePackageBtn = ViewBindings.findChildViewById(rootView, id);
      if (choosePackageBtn == null) {
        break missingId;
      }
      // Casts the root to LinearLayout; a different root class throws here.
      return new ActivityPackageDetailsBinding((LinearLayout) rootView, binding_appbar, packageTitleTv, subTitleView, priceView, priceDescriptionView, packageDescriptionBulletsList, accentBulletsLayout, regularBulletsLayout, choosePackageBtn);
    }
    // Reached only after a break; turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
