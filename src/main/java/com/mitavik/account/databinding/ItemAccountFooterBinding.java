package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemAccountFooterBinding {
  public final TextView clientId;
  public final TextView copyright;
  public final TextView version;
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView footerLink;

  public final TextView footerMessage;

  public final TextView footerTitle;

  public ItemAccountFooterBinding(ConstraintLayout rootLayout,
      AppCompatTextView footerLink, TextView footerTitle,
      TextView footerMessage,
      TextView clientId,
      TextView copyright,
      TextView version) {
    this.rootLayout = rootLayout;
    this.footerLink = footerLink;
    this.footerTitle = footerTitle;
    this.footerMessage = footerMessage;
    this.clientId = clientId;
    this.copyright = copyright;
    this.version = version;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemAccountFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the new root for bind. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_account_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountFooterBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported. With both footer_message and version
      // absent, the message names footer_message.
      id = R.id.footer_title;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.footer_message;
      TextView footerMessage = ViewBindings.findChildViewById(rootView, id);
      if (footerMessage == null) {
        break missingId;
      }

      // footer_link must be an AppCompatTextView at run time, or this assignment throws
      // ClassCastException.
      id = R.id.footer_link;
      AppCompatTextView footerLink = ViewBindings.findChildViewById(rootView, id);
      if (footerLink == null) {
        break missingId;
      }

      id = R.id.client_id;
      TextView clientId = ViewBindings.findChildViewById(rootView, id);
      if (clientId == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }
      // footerLink is passed first, even though it is found third.
      return new ItemAccountFooterBinding((ConstraintLayout) rootView,
          footerLink,
          footerTitle,
          footerMessage,
          clientId,
          copyright,
          version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
