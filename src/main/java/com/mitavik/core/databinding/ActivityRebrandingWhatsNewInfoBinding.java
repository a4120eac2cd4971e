/*
 * Inflates activity_rebranding_whats_new_info and binds its two required children in a fixed
 * order. The rebranding_whats_new_toolbar include is wrapped in a LayoutToolbarBinding first, then
 * rebranding_whats_new_continue_button is found. If either is absent, the code throws
 * NullPointerException naming that id instead of returning a half-filled binding.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.ProgressButton;

/**
 * Holds the progress button and toolbar of the rebranding what's new screen.
 */
public final class ActivityRebrandingWhatsNewInfoBinding {
  public final ConstraintLayout rootView;

  public final LayoutToolbarBinding rebrandingWhatsNewToolbar;

  public final ProgressButton rebrandingWhatsNewContinueButton;

  public ActivityRebrandingWhatsNewInfoBinding(ConstraintLayout rootView,
      LayoutToolbarBinding rebrandingWhatsNewToolbar,
      ProgressButton rebrandingWhatsNewContinueButton) {
    this.rootView = rootView;
    this.rebrandingWhatsNewToolbar = rebrandingWhatsNewToolbar;
    this.rebrandingWhatsNewContinueButton = rebrandingWhatsNewContinueButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebrandingWhatsNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebrandingWhatsNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rebranding_whats_new_info, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent; passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebrandingWhatsNewInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block with id set to the lookup that failed, so one error path
    // serves both children.
    missingId: {
      id = R.id.rebranding_whats_new_toolbar;
      View rebrandingWhatsNewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rebrandingWhatsNewToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_rebrandingWhatsNewToolbar = LayoutToolbarBinding.bind(rebrandingWhatsNewToolbar);

      id = R.id.rebranding_whats_new_continue_button;
      ProgressButton rebrandingWhatsNewContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (rebrandingWhatsNewContinueButton == null) {
        break missingId;
      }

      // Only this return produces a binding; every other exit from bind is the exception below.
      return new ActivityRebrandingWhatsNewInfoBinding((ConstraintLayout) rootView,
          binding_rebrandingWhatsNewToolbar, rebrandingWhatsNewContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
