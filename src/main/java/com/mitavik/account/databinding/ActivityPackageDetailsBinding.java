/*
 * Binds the views of the activity_package_details layout, whose root is a LinearLayout. The
 * binding covers the toolbar, four package texts, two bullet containers and two buttons. inflate
 * delegates to bind, and bind resolves the children one by one in a fixed order. bind stops at the
 * first ID it cannot find and throws a NullPointerException that names that ID. Several fields
 * carry names that differ from the IDs they are bound to, so this class is where a field is tied
 * to its layout element.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * Binding of activity_package_details for the account package details screen: the price details
 * go into the accent bullet list and the description into the regular one.
 */
public final class ActivityPackageDetailsBinding {
  /**
   * Cast from the bound root in bind, so the layout's top element must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final LayoutToolbarBinding appbar;

  public final TextView packageTitle;

  public final TextView packageSubtitle;

  public final TextView packagePrice;

  public final TextView packagePriceDescription;

  public final LinearLayout priceDetailsContainer;

  public final LinearLayout descriptionContainer;

  public final Button choosePackageBtn;

  public final Button gotItBtn;

  /**
   * Takes the already found views in the same order bind looks them up; it does no lookups or
   * checks itself.
   */
  private ActivityPackageDetailsBinding(LinearLayout rootView, LayoutToolbarBinding appbar,
      TextView packageTitle, TextView packageSubtitle, TextView packagePrice,
      TextView packagePriceDescription, LinearLayout priceDetailsContainer,
      LinearLayout descriptionContainer, Button choosePackageBtn, Button gotItBtn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.packageTitle = packageTitle;
    this.packageSubtitle = packageSubtitle;
    this.packagePrice = packagePrice;
    this.packagePriceDescription = packagePriceDescription;
    this.priceDetailsContainer = priceDetailsContainer;
    this.descriptionContainer = descriptionContainer;
    this.choosePackageBtn = choosePackageBtn;
    this.gotItBtn = gotItBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPackageDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPackageDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand when asked. A true
    // attachToParent with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPackageDetailsBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed check share one error path. The id variable carries the
    // ID that was being searched when the break happened.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      // From here on, field names and IDs differ: packageTitle is package_title_tv,
      // packageSubtitle is sub_title_view, packagePrice is price_view, and packagePriceDescription
      // is price_description_view. A search for a field in the layout must use these IDs.
      id = R.id.package_title_tv;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.sub_title_view;
      TextView packageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (packageSubtitle == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.price_description_view;
      TextView packagePriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceDescription == null) {
        break missingId;
      }

      id = R.id.accent_bullets_layout;
      LinearLayout priceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.regular_bullets_layout;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      // Both buttons are typed as plain Button. An element of another type under either ID throws
      // a ClassCastException instead of the missing-view error.
      id = R.id.choose_package_btn;
      Button choosePackageBtn = ViewBindings.findChildViewById(rootView, id);
      if (choosePackageBtn == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      Button gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }
      return new ActivityPackageDetailsBinding((LinearLayout) rootView, binding_appbar, packageTitle,
          packageSubtitle, packagePrice, packagePriceDescription, priceDetailsContainer,
          descriptionContainer, choosePackageBtn, gotItBtn);
    }
    // A break at the first check, for example, reports the appbar ID. This holds even if later
    // views would also be missing, because lookup stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
