/*
 * Gives the app settings screen typed references to its views, so callers don't look each one up
 * themselves. A caller gets an instance from inflate, which builds R.layout.activity_app_settings
 * and then binds it, or from bind when a view tree already exists. bind looks up the required
 * child IDs in a fixed order. It throws a NullPointerException naming the first ID it cannot find,
 * so any instance bind returns has every field set to a found view. The root is cast to
 * ScrollView, so the layout's top element must be one.
 */
package com.mitavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.R;

public final class ActivityAppSettingsBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView environmentTitle;

  @NonNull
  public final TextView predictionsEnvironmentTitle;

  @NonNull
  public final RecyclerView featureRecycler;

  @NonNull
  public final TextView appInfoClickableArea;

  @NonNull
  public final RecyclerView appInfoRecycler;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button testingCopyButton;

  @NonNull
  public final Button resetBannerInteractions;

  @NonNull
  public final Button relaunchAppButton;

  @NonNull
  public final TextView tvAppBarLayoutText;

  public ActivityAppSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextView environmentTitle, @NonNull TextView predictionsEnvironmentTitle,
      @NonNull RecyclerView featureRecycler, @NonNull TextView appInfoClickableArea,
      @NonNull RecyclerView appInfoRecycler, @NonNull Button copyButton,
      @NonNull Button testingCopyButton, @NonNull Button resetBannerInteractions,
      @NonNull Button relaunchAppButton, @NonNull TextView tvAppBarLayoutText) {
    this.rootView = rootView;
    this.environmentTitle = environmentTitle;
    this.predictionsEnvironmentTitle = predictionsEnvironmentTitle;
    this.featureRecycler = featureRecycler;
    this.appInfoClickableArea = appInfoClickableArea;
    this.appInfoRecycler = appInfoRecycler;
    this.copyButton = copyButton;
    this.testingCopyButton = testingCopyButton;
    this.resetBannerInteractions = resetBannerInteractions;
    this.relaunchAppButton = relaunchAppButton;
    this.tvAppBarLayoutText = tvAppBarLayoutText;
  }

  @NonNull
  public ScrollView getRoot() {
    // Returns the view passed to the constructor; when inflate built it, this is the top of the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree whose root layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent still lets the root's layout params be generated. If attachToRoot were true,
    // parent would be returned and then wrongly cast to ScrollView in bind.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID tried last, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block before the return and falls through to the throw below.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: the
      // first one in this sequence.
      id = R.id.environment_title;
      TextView environmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (environmentTitle == null) {
        break missingId;
      }

      id = R.id.predictions_environment_title;
      TextView predictionsEnvironmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (predictionsEnvironmentTitle == null) {
        break missingId;
      }

      id = R.id.feature_recycler;
      RecyclerView featureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featureRecycler == null) {
        break missingId;
      }

      id = R.id.app_info_clickable_area;
      TextView appInfoClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (appInfoClickableArea == null) {
        break missingId;
      }

      id = R.id.app_info_recycler;
      RecyclerView appInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appInfoRecycler == null) {
        break missingId;
      }

      id = R.id.copy_button;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.testing_copy_button;
      Button testingCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (testingCopyButton == null) {
        break missingId;
      }

      id = R.id.reset_banner_interactions;
      Button resetBannerInteractions = ViewBindings.findChildViewById(rootView, id);
      if (resetBannerInteractions == null) {
        break missingId;
      }

      id = R.id.relaunch_app_button;
      Button relaunchAppButton = ViewBindings.findChildViewById(rootView, id);
      if (relaunchAppButton == null) {
        break missingId;
      }

      id = R.id.tv_app_bar_layout_text;
      TextView tvAppBarLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarLayoutText == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type throws ClassCastException
      // here.
      return new ActivityAppSettingsBinding((ScrollView) rootView, environmentTitle,
          predictionsEnvironmentTitle, featureRecycler, appInfoClickableArea, appInfoRecycler,
          copyButton, testingCopyButton, resetBannerInteractions, relaunchAppButton, tvAppBarLayoutText);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
