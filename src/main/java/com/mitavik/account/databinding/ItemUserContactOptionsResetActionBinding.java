/*
 * Binds a reset action row: a LinearLayout root with one TextView, action_text. Both inflate
 * overloads pass the root to bind. bind finds action_text or throws with its resource name, and
 * then casts the root.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemUserContactOptionsResetActionBinding {
  /**
   * Private; reached only through getRoot.
   */
  private final LinearLayout rootView;
  @NonNull
  public final TextView actionText;

  public ItemUserContactOptionsResetActionBinding(LinearLayout rootView,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemUserContactOptionsResetActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserContactOptionsResetActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. attachToParent true then calls addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_contact_options_reset_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserContactOptionsResetActionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_text;
      // With a single lookup, a break here can only report action_text.
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      // The LinearLayout cast runs only after action_text was found; another root type fails here.
      return new ItemUserContactOptionsResetActionBinding((LinearLayout) rootView,
          actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
