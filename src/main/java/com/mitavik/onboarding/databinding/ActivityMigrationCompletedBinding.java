/*
 * Binds the migration completed screen: a close button, an image, a title, a subtitle and two
 * buttons under a LinearLayout root. inflate builds R.layout.activity_migration_completed and
 * passes its root to bind. bind checks the six IDs in order and throws a NullPointerException
 * naming the first missing one. Four more fields (title, description, image, actionButton) are
 * second names for views already bound, so the class has eleven fields for seven found views.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ActivityMigrationCompletedBinding {
  /**
   * Private; reached through getRoot and cast to LinearLayout in bind.
   */
  private final LinearLayout rootView;

  /**
   * An ImageView used as the close control, looked up first.
   */
  public final ImageView closeButton;

  public final ImageView migrationCompleteImage;

  public final TextView migrationCompleteTitle;

  public final TextView migrationCompleteSubtitle;

  public final Button postMigrationActionButton;

  public final Button continueButton;

  /**
   * Same object as migrationCompleteTitle; set in the constructor, not looked up.
   */
  public final TextView title;

  /**
   * Same object as migrationCompleteSubtitle.
   */
  public final TextView description;

  /**
   * Same object as migrationCompleteImage.
   */
  public final ImageView image;

  /**
   * Same object as postMigrationActionButton, not continueButton.
   */
  public final Button actionButton;

  /**
   * Takes seven arguments and fills eleven fields; the last four assignments copy references
   * already stored.
   */
  private ActivityMigrationCompletedBinding(LinearLayout rootView, ImageView closeButton, ImageView migrationCompleteImage, TextView migrationCompleteTitle, TextView migrationCompleteSubtitle, Button postMigrationActionButton, Button continueButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.migrationCompleteImage = migrationCompleteImage;
    this.migrationCompleteTitle = migrationCompleteTitle;
    this.migrationCompleteSubtitle = migrationCompleteSubtitle;
    this.postMigrationActionButton = postMigrationActionButton;
    this.continueButton = continueButton;
    this.title = migrationCompleteTitle;
    this.description = migrationCompleteSubtitle;
    this.image = migrationCompleteImage;
    this.actionButton = postMigrationActionButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMigrationCompletedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMigrationCompletedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_migration_completed, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMigrationCompletedBinding bind(View rootView) {
    // Keeps the last ID tried so the throw can name it.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.migration_complete_image;
      ImageView migrationCompleteImage = ViewBindings.findChildViewById(rootView, id);
      if (migrationCompleteImage == null) {
        break missingId;
      }

      id = R.id.migration_complete_title;
      TextView migrationCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (migrationCompleteTitle == null) {
        break missingId;
      }

      id = R.id.migration_complete_subtitle;
      TextView migrationCompleteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (migrationCompleteSubtitle == null) {
        break missingId;
      }

      // The view found here also fills actionButton through the constructor.
      id = R.id.post_migration_action_button;
      Button postMigrationActionButton = ViewBindings.findChildViewById(rootView, id);
      if (postMigrationActionButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityMigrationCompletedBinding((LinearLayout) rootView, closeButton, migrationCompleteImage, migrationCompleteTitle, migrationCompleteSubtitle, postMigrationActionButton, continueButton);
    }
    // For example, if continue_button is the only missing ID, the first five lookups pass and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
