package com.mitavik.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Holds views passed in by the caller; the constructor does no lookup or null check.
 */
public final class DialogManualBaseUrlBinding {
  public final LinearLayout rootView;

  public final Button button;

  public final EditText urlEditText;

  public DialogManualBaseUrlBinding(
      LinearLayout rootView,
      Button button,
      EditText urlEditText) {
    this.rootView = rootView;
    this.button = button;
    this.urlEditText = urlEditText;
  }
}
