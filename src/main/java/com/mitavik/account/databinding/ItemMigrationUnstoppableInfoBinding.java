/*
 * Binds an info row of the migration flow: a ConstraintLayout root with a title and a message
 * AppCompatTextView. Both inflate overloads pass the root to bind. bind requires title_text, then
 * message_text, and throws with the name of the first missing id. The root is private behind
 * getRoot.
 */
package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemMigrationUnstoppableInfoBinding {
  private final ConstraintLayout rootView;
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Title and message share a type, so only the parameter order keeps them apart; bind passes the
   * title first.
   */
  public ItemMigrationUnstoppableInfoBinding(ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMigrationUnstoppableInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMigrationUnstoppableInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_migration_unstoppable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMigrationUnstoppableInfoBinding bind(View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both ids are absent the error names title_text.
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // The root cast is the last step; a root of another type throws ClassCastException here even
      // though both texts exist.
      return new ItemMigrationUnstoppableInfoBinding((ConstraintLayout) rootView,
          titleText,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
