/*
 * Binds the view_barcode layout by inflating it into a caller-supplied parent, which becomes
 * rootView, and then finding one AppCompatImageView, by barcode_image, beneath it.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ViewBarcodeBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView barcodeImage;

  public ViewBarcodeBinding(@NonNull View rootView, @NonNull AppCompatImageView barcodeImage) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarcodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which is therefore required and must be
    // non-null.
    inflater.inflate(R.layout.view_barcode, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barcode_image;
      AppCompatImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      // rootView is stored uncast, as the View that was passed in.
      return new ViewBarcodeBinding(rootView, barcodeImage);
    }
    // Reached only when barcode_image was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
