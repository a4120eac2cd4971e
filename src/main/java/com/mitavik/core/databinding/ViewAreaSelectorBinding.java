/*
 * Binds the view_area_selector layout after inflating it into a caller-given parent. Unlike the
 * other bindings here, it keeps an AppCompatImageView and two AppCompatTextViews but no root
 * reference and no getRoot method. bind looks up area_selector_icon, area_selector_code and
 * area_selector_name in that order and throws naming the first one missing.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ViewAreaSelectorBinding {
  @NonNull
  public final AppCompatImageView areaSelectorIcon;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The layout is merged into AreaSelectorView, so there is no root field. labelText is the
   * area_selector_code view and valueText the area_selector_name view.
   */
  public ViewAreaSelectorBinding(@NonNull AppCompatImageView areaSelectorIcon,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView valueText) {
    this.areaSelectorIcon = areaSelectorIcon;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @NonNull
  public static ViewAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation attaches the views to parent, so parent must be non-null, and the same parent is
    // then searched by bind.
    inflater.inflate(R.layout.view_area_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAreaSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_selector_icon;
      AppCompatImageView areaSelectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaSelectorIcon == null) {
        break missingId;
      }

      id = R.id.area_selector_code;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.area_selector_name;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView is used only for searching and for the error message; it is not stored.
      return new ViewAreaSelectorBinding(areaSelectorIcon, labelText, valueText);
    }
    // The resources come from rootView, so the parent's resources name the missing id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
