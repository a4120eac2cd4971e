/*
 * Binds the migration screen layout: a ConstraintLayout root with a ProgressBar under the id
 * loading. Both inflate overloads pass the new root to bind. bind throws naming loading when it is
 * absent and otherwise casts the root.
 */
package com.mitavik.account.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

/**
 * Exposes only the progress bar. loading must be non-null.
 */
public final class MigrationActivityBinding {
  /**
   * Public and unannotated; bind sets it from the cast root.
   */
  public final ConstraintLayout rootView;
  @NonNull
  public final ProgressBar loading;

  public MigrationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MigrationActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MigrationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.migration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MigrationActivityBinding bind(View rootView) {
    int id;
    missingId: {
      // The only lookup, so the error path can name nothing but loading.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The root is cast last, after the progress bar was found.
      return new MigrationActivityBinding((ConstraintLayout) rootView,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
