/*
 * Binds the fragment_core_webview layout: a FrameLayout root holding a WebView, a loading overlay
 * with a ProgressBar, and an error LinearLayout with a label and a retry Button. bind finds all
 * six children by id, and the constructor keeps them in final fields, so callers reach each of
 * them through this one object.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class FragmentCoreWebviewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final Button retryButton;

  public FragmentCoreWebviewBinding(@NonNull FrameLayout rootView, @NonNull WebView webview,
      @NonNull FrameLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorLabel, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.webview = webview;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.errorLayout = errorLayout;
    this.errorLabel = errorLabel;
    this.retryButton = retryButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoreWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoreWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout root is returned rather than parent; with
    // attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_core_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoreWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run webview, loading_layout, progress_bar, error_layout, error_label, retry_button,
    // and id always holds the current one, so a break reports the first missing view in that
    // order.
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // progress_bar is searched from the root, not from loadingLayout, so it is found wherever it
      // sits in the tree.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Built only when every lookup succeeded; the FrameLayout cast of the root is the last point
      // that can throw.
      return new FragmentCoreWebviewBinding((FrameLayout) rootView, webview, loadingLayout,
          progressBar, errorLayout, errorLabel, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
