/*
 * Gives typed access to the edit-favorite screen: a name input, a save button, a progress bar and
 * a nested toolbar binding under a ConstraintLayout root. bind looks up the toolbar, name, save
 * button and progress bar in that order and throws on the first absent one. Two extra fields
 * repeat the name input and save button under other names.
 */
package com.mitavik.account.databinding;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

/**
 * This class only holds references. It sets no visibility on submitFavoriteProgress or saveButton, so
 * toggling them belongs to the holder.
 */
public final class ActivityEditFavoriteBinding {
  public final ConstraintLayout rootLayout;
  /**
   * editFavoriteNameInput and submitFavoriteButton are not separate views. The constructor fills
   * them from nameInput and saveButton, so each pair is one widget.
   */
  public final TextInputEditText editFavoriteNameInput;
  public final Button submitFavoriteButton;
  public final TextInputEditText nameInput;

  public final ProgressBar submitFavoriteProgress;

  public final Button saveButton;

  public final LayoutToolbarBinding toolbarLayout;

  /**
   * The constructor order is name input, save button, progress bar, toolbarLayout, which differs from
   * field order.
   */
  public ActivityEditFavoriteBinding(ConstraintLayout rootLayout,
      TextInputEditText nameInput, Button saveButton,
      ProgressBar submitFavoriteProgress, LayoutToolbarBinding toolbarLayout) {
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.saveButton = saveButton;
    this.submitFavoriteProgress = submitFavoriteProgress;
    this.toolbarLayout = toolbarLayout;
    // Both aliases take the constructor arguments, not separate lookups, so they can never differ
    // from nameInput and saveButton.
    this.editFavoriteNameInput = nameInput;
    this.submitFavoriteButton = saveButton;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityEditFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but returns
    // the root itself. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditFavoriteBinding bind(View rootView) {
    int id;
    missingId: {
      // The order of checks decides which ID a broken layout reports. With both name_input and
      // submit_favorite_progress absent, the message names name_input.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The progress bar is as required as the button. A layout without it makes bind throw rather
      // than leave the field null.
      id = R.id.submit_favorite_progress;
      ProgressBar submitFavoriteProgress = ViewBindings.findChildViewById(rootView, id);
      if (submitFavoriteProgress == null) {
        break missingId;
      }
      // The toolbar binding is found first but passed last.
      return new ActivityEditFavoriteBinding((ConstraintLayout) rootView,
          nameInput,
          saveButton,
          submitFavoriteProgress,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
