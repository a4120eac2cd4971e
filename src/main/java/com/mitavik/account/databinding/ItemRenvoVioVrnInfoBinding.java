package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.mitavik.account.R;

/**
 * Binding for item_switch_membership_vrn_info. Every ID looked up in inflate must be present, or
 * inflating throws.
 */
public final class ItemRenvoVioVrnInfoBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  public ItemRenvoVioVrnInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemRenvoVioVrnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The view is not attached to parent. parent may be null and only supplies layout parameters.
    View rootView = inflater.inflate(R.layout.item_switch_membership_vrn_info, parent, false);
    int id;
    // id tracks the current lookup, so the exception reports the first view not found, in the
    // order checked below.
    missingId: {
      id = R.id.info_guideline;
      Guideline infoGuideline = (Guideline) ViewBindings.a(id, rootView);
      if (infoGuideline == null) {
        break missingId;
      }

      id = R.id.info_subtitle_text_view;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.info_title_text_view;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.info_value_text_view;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (valueText == null) {
        break missingId;
      }

      // The constructor takes subtitle before title. All three are AppCompatTextView, so a wrong
      // order compiles and binds the wrong views.
      return new ItemRenvoVioVrnInfoBinding((ConstraintLayout) rootView, subtitleText,
          titleText, valueText);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
