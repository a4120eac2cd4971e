/*
 * Gives typed access to the front-desk layout's views. inflate loads the layout without attaching
 * it and may add it to a parent. It then passes the root to bind, which looks up five required
 * children in a fixed order. bind either returns a binding whose fields all hold found views or
 * throws an exception that names the first id it could not find.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ActivityObvaTecFrontDeskBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView loginSubtitle;

  public final Button openEpButton;

  public final Button loginButton;

  public final TextView footerTitle;

  private ActivityObvaTecFrontDeskBinding(LinearLayout rootView, TextView title, TextView loginSubtitle, Button openEpButton, Button loginButton, TextView footerTitle) {
    this.rootView = rootView;
    this.title = title;
    this.loginSubtitle = loginSubtitle;
    this.openEpButton = openEpButton;
    this.loginButton = loginButton;
    this.footerTitle = footerTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityObvaTecFrontDeskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityObvaTecFrontDeskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root; the parent is still passed so the root gets its layout params.
    View root = inflater.inflate(R.layout.activity_obva_tec_front_desk, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityObvaTecFrontDeskBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id holding the missing view and
    // the throw below reports it; if title is found but login_subtitle is not, the message names
    // login_subtitle.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.login_subtitle;
      TextView loginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSubtitle == null) {
        break missingId;
      }

      id = R.id.open_ep_button;
      Button openEpButton = ViewBindings.findChildViewById(rootView, id);
      if (openEpButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.footer_title;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new ActivityObvaTecFrontDeskBinding((LinearLayout) rootView, title, loginSubtitle, openEpButton, loginButton, footerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
