package com.mitavik.core.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class ViewBarcodeBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The root passed in is itself the barcode image view.
   */
  public ViewBarcodeBinding(@NonNull AppCompatImageView rootView) {
    this.imageView = rootView;
  }
}
