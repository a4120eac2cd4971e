/*
 * Wraps the splash layout, whose root is a FrameLayout and which has no child views exposed.
 * inflate builds the tree detached, and bind only checks the root for null and casts it.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.mitavik.onboarding.R;

public final class ActivitySplashBinding {
  private final FrameLayout rootView;

  private ActivitySplashBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to look up, bind can fail in only two ways: a null root, reported as a
   * NullPointerException with the message rootView, and a root that is not a FrameLayout, which
   * fails the cast.
   */
  public static ActivitySplashBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivitySplashBinding((FrameLayout) rootView);
  }

}
