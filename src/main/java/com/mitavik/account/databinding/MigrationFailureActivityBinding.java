/*
 * Binds the migration failure screen: a ConstraintLayout root with one Button, start_again_button.
 * Both inflate overloads pass the root to bind. bind finds the button or throws with its resource
 * name, then casts the root.
 */
package com.mitavik.account.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

/**
 * Exposes only the retry button. startAgainButton must be non-null.
 */
public final class MigrationFailureActivityBinding {
  public final ConstraintLayout rootView;
  @NonNull
  public final Button startAgainButton;

  public MigrationFailureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button startAgainButton) {
    this.rootView = rootView;
    this.startAgainButton = startAgainButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MigrationFailureActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MigrationFailureActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false; passing true needs a
    // parent.
    View root = inflater.inflate(R.layout.migration_failure_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MigrationFailureActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.start_again_button;
      // Any Button subclass under this id satisfies the lookup; a view of another type fails with
      // ClassCastException at this assignment.
      Button startAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (startAgainButton == null) {
        break missingId;
      }
      return new MigrationFailureActivityBinding((ConstraintLayout) rootView,
          startAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
