package com.mitavik.account.databinding;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * This class only holds references. It sets no visibility on progressBar or saveButton, so
 * toggling them belongs to the holder.
 */
public final class ActivityEditFavoriteBinding {
  public final TextInputEditText nameInput;

  public final ProgressBar progressBar;

  public final Button saveButton;

  public final LayoutToolbarBinding toolbar;

  /**
   * The constructor order is name input, save button, progress bar, toolbar, which differs from
   * field order.
   */
  public ActivityEditFavoriteBinding(ConstraintLayout rootLayout,
      TextInputEditText nameInput, Button saveButton,
      ProgressBar progressBar, LayoutToolbarBinding toolbar) {
    
    this.nameInput = nameInput;
    this.saveButton = saveButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }
}
