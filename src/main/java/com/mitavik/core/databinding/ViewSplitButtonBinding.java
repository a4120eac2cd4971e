/*
 * Gives typed access to view_split_button: a first and a second FrameLayout button, each with a
 * TextView, plus a divider view. inflate puts the layout into a host ViewGroup and binds that
 * host. bind finds the five views in order and throws on the first missing one, so a returned
 * binding has every field set.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ViewSplitButtonBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout splitButtonFirstButton;

  @NonNull
  public final TextView splitButtonFirstText;

  /**
   * The divider is a plain View, so any view with this id satisfies the lookup whatever its class.
   */
  @NonNull
  public final View splitButtonDivider;

  @NonNull
  public final FrameLayout splitButtonSecondButton;

  @NonNull
  public final TextView splitButtonSecondText;

  public ViewSplitButtonBinding(@NonNull View rootView, @NonNull FrameLayout splitButtonFirstButton,
      @NonNull TextView splitButtonFirstText, @NonNull View splitButtonDivider,
      @NonNull FrameLayout splitButtonSecondButton, @NonNull TextView splitButtonSecondText) {
    this.rootView = rootView;
    this.splitButtonFirstButton = splitButtonFirstButton;
    this.splitButtonFirstText = splitButtonFirstText;
    this.splitButtonDivider = splitButtonDivider;
    this.splitButtonSecondButton = splitButtonSecondButton;
    this.splitButtonSecondText = splitButtonSecondText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplitButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This attaches the layout's views to parent, so parent is the view bind searches and the one
    // getRoot later returns.
    inflater.inflate(R.layout.view_split_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSplitButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the code after the block can name the one that failed.
    // If split_button_divider is missing, the message names it and the second button and text are
    // never looked up.
    missingId: {
      id = R.id.split_button_first_button;
      FrameLayout splitButtonFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (splitButtonFirstButton == null) {
        break missingId;
      }

      id = R.id.split_button_first_text;
      TextView splitButtonFirstText = ViewBindings.findChildViewById(rootView, id);
      if (splitButtonFirstText == null) {
        break missingId;
      }

      id = R.id.split_button_divider;
      View splitButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (splitButtonDivider == null) {
        break missingId;
      }

      id = R.id.split_button_second_button;
      FrameLayout splitButtonSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (splitButtonSecondButton == null) {
        break missingId;
      }

      id = R.id.split_button_second_text;
      TextView splitButtonSecondText = ViewBindings.findChildViewById(rootView, id);
      if (splitButtonSecondText == null) {
        break missingId;
      }

      return new ViewSplitButtonBinding(rootView, splitButtonFirstButton, splitButtonFirstText,
          splitButtonDivider, splitButtonSecondButton, splitButtonSecondText);
    }
    // getResourceName maps the failed id to a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
