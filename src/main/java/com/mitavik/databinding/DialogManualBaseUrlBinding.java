/*
 * Holds direct references to the button and the url text field of the dialog_manual_base_url
 * layout, whose root must be a LinearLayout. Both inflate methods inflate that layout and pass the
 * root to bind. bind looks up each child by id and throws if either is absent, so a returned
 * binding always holds both views.
 */
package com.mitavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.R;

public final class DialogManualBaseUrlBinding {
  public final LinearLayout rootView;

  public final Button button;

  public final EditText url;

  public DialogManualBaseUrlBinding(LinearLayout rootView, Button button, EditText url) {
    this.rootView = rootView;
    this.button = button;
    this.url = url;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManualBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params. The
    // view is attached afterwards only when asked, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_manual_base_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualBaseUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.url;
      EditText url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      return new DialogManualBaseUrlBinding((LinearLayout) rootView, button, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
