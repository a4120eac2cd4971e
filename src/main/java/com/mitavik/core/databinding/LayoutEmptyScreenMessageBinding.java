package com.mitavik.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutEmptyScreenMessageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageSubtitle;

  @NonNull
  public final TextView messageTitle;

  /**
   * The subtitle comes before the title in the argument list. Both are TextViews, so a swap
   * compiles.
   */
  public LayoutEmptyScreenMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageSubtitle, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageSubtitle = messageSubtitle;
    this.messageTitle = messageTitle;
  }

  @NonNull
  public static LayoutEmptyScreenMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root type is checked first. A root that is not a ConstraintLayout fails with
      // ClassCastException before any id is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The subtitle is checked before the title, so if both are missing the message names
      // message_subtitle.
      id = R.id.message_subtitle;
      TextView messageSubtitle = (TextView) ViewBindings.a(id, rootView);
      if (messageSubtitle == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = (TextView) ViewBindings.a(id, rootView);
      if (messageTitle == null) {
        break missingId;
      }

      return new LayoutEmptyScreenMessageBinding(rootLayout, messageSubtitle, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
