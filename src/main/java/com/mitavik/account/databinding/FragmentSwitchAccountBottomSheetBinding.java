/*
 * Wraps the fragment_switch_account_bottom_sheet layout under a LinearLayout root. It holds a
 * close icon, title and description texts, an accounts RecyclerView, and a LinearLayout, icon and
 * text under the button_* ids. bind checks seven ids in order and builds the object, or throws
 * naming the first missing id. inflate creates the tree and always goes through bind.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class FragmentSwitchAccountBottomSheetBinding {
  private final LinearLayout rootView;

  public final ImageView closeButton;

  public final TextView title;

  public final TextView description;

  public final RecyclerView accounts;

  /**
   * Container bound under button_action; buttonIcon and buttonText are separate fields looked up
   * from the root, not from this container.
   */
  public final LinearLayout buttonAction;

  public final ImageView buttonIcon;

  public final TextView buttonText;

  /**
   * Reached only from bind after every lookup succeeded, so all fields are non-null.
   */
  private FragmentSwitchAccountBottomSheetBinding(LinearLayout rootView, ImageView closeButton, TextView title, TextView description, RecyclerView accounts, LinearLayout buttonAction, ImageView buttonIcon, TextView buttonText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.description = description;
    this.accounts = accounts;
    this.buttonAction = buttonAction;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSwitchAccountBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSwitchAccountBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // No attach by the inflater, so the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.fragment_switch_account_bottom_sheet, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSwitchAccountBottomSheetBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the id just searched.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.accounts;
      RecyclerView accounts = ViewBindings.findChildViewById(rootView, id);
      if (accounts == null) {
        break missingId;
      }

      id = R.id.button_action;
      LinearLayout buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast.
      return new FragmentSwitchAccountBottomSheetBinding((LinearLayout) rootView, closeButton, title, description, accounts, buttonAction, buttonIcon, buttonText);
    }
    // For example, a missing accounts list yields a message ending in id/accounts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
