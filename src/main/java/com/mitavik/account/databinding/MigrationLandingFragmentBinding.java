/*
 * Binds the migration_landing_fragment layout, a LinearLayout root, to typed views. The views are
 * a close icon, title and subtitle texts, three TwoLinesListItem rows, and start-migration and
 * learn-more buttons. inflate builds the tree and passes it to bind. bind resolves the eight ids
 * in a fixed order and returns a binding only when every one is found; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.TwoLinesListItem;

public final class MigrationLandingFragmentBinding {
  private final LinearLayout rootView;

  public final ImageView closeButton;

  public final TextView title;

  public final TextView subtitle;

  public final TwoLinesListItem item1;

  public final TwoLinesListItem item2;

  public final TwoLinesListItem item3;

  public final Button startMigrationButton;

  public final Button learnMoreButton;

  private MigrationLandingFragmentBinding(LinearLayout rootView, ImageView closeButton, TextView title, TextView subtitle, TwoLinesListItem item1, TwoLinesListItem item2, TwoLinesListItem item3, Button startMigrationButton, Button learnMoreButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.subtitle = subtitle;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.startMigrationButton = startMigrationButton;
    this.learnMoreButton = learnMoreButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MigrationLandingFragmentBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  public static MigrationLandingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.migration_landing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MigrationLandingFragmentBinding bind(View rootView) {
    int id;
    // The order below decides which id is reported. For example, with both item2 and the
    // learn-more button missing, the exception names item2 because it is checked first.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.item1;
      // The lookup result is cast to TwoLinesListItem here; a view with this id of another class
      // throws ClassCastException.
      TwoLinesListItem item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TwoLinesListItem item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TwoLinesListItem item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.start_migration_button;
      Button startMigrationButton = ViewBindings.findChildViewById(rootView, id);
      if (startMigrationButton == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }
      // Reached only after all eight lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new MigrationLandingFragmentBinding((LinearLayout) rootView, closeButton, title, subtitle, item1, item2, item3, startMigrationButton, learnMoreButton);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
