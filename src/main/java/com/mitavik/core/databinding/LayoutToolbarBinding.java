package com.mitavik.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mitavik.core.R;

public final class LayoutToolbarBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView title;

  public LayoutToolbarBinding(@NonNull Toolbar toolbar, @NonNull ImageView closeButton,
      @NonNull TextView title) {
    this.toolbar = toolbar;
    this.closeButton = closeButton;
    this.title = title;
  }

  /**
   * Binding keeps no root field, so callers must hold on to rootView themselves.
   */
  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are looked up in the order toolbar, close button, title. The NullPointerException
      // names the first one missing, before the root type is checked.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.a(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button;
      ImageView closeButton = (ImageView) ViewBindings.a(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView title = (TextView) ViewBindings.a(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root view must be an AppBarLayout.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;
      return new LayoutToolbarBinding(toolbar, closeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
