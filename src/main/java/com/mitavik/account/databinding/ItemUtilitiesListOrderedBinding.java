/*
 * Binds an ordered list item of the utilities list: a ConstraintLayout root with a token title and
 * a token text TextView. Both inflate overloads pass the root to bind. bind requires
 * token_title_tv, then token_text_tv, and throws naming the first one missing.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemUtilitiesListOrderedBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tokenTitleTv;

  @NonNull
  public final TextView tokenTextTv;

  /**
   * Both texts are TextView, so a swapped title and text compile; bind passes them in lookup
   * order.
   */
  public ItemUtilitiesListOrderedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tokenTitleTv, @NonNull TextView tokenTextTv) {
    this.rootView = rootView;
    this.tokenTitleTv = tokenTitleTv;
    this.tokenTextTv = tokenTextTv;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUtilitiesListOrderedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUtilitiesListOrderedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_utilities_list_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUtilitiesListOrderedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.token_title_tv;
      // Checked first, so with both ids absent the message names token_title_tv.
      TextView tokenTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tokenTitleTv == null) {
        break missingId;
      }

      id = R.id.token_text_tv;
      TextView tokenTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tokenTextTv == null) {
        break missingId;
      }
      // The root is cast last; another root type fails here after both texts were found.
      return new ItemUtilitiesListOrderedBinding((ConstraintLayout) rootView,
          tokenTitleTv,
          tokenTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
