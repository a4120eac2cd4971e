/*
 * Binds the item_user_consent_view layout: a LinearLayout holding an icon, a title, a
 * SwitchCompat, a detail line and an SMS reminder explanation. inflate creates the view,
 * optionally adds it to a parent and passes it to bind. bind alone constructs instances, after
 * finding all five children by id in declaration order. Any absent child stops the lookup at that
 * point and raises an exception naming its id.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ItemUserConsentViewBinding {
  private final LinearLayout rootView;

  public final ImageView consentIcon;

  public final TextView consentTitle;

  public final SwitchCompat consentSwitch;

  public final TextView consentDetail;

  public final TextView smsReminderExplanation;

  private ItemUserConsentViewBinding(LinearLayout rootView, ImageView consentIcon, TextView consentTitle, SwitchCompat consentSwitch, TextView consentDetail, TextView smsReminderExplanation) {
    this.rootView = rootView;
    this.consentIcon = consentIcon;
    this.consentTitle = consentTitle;
    this.consentSwitch = consentSwitch;
    this.consentDetail = consentDetail;
    this.smsReminderExplanation = smsReminderExplanation;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemUserConsentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a parent. The one-argument overload always passes null with
   * false, so it never reaches addView.
   */
  public static ItemUserConsentViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_consent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserConsentViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.consent_icon;
      ImageView consentIcon = ViewBindings.findChildViewById(rootView, id);
      if (consentIcon == null) {
        break missingId;
      }

      id = R.id.consent_title;
      TextView consentTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentTitle == null) {
        break missingId;
      }

      id = R.id.consent_switch;
      // findChildViewById returns the match cast to the declared type, so a view of another class
      // under this id fails with ClassCastException, not the missing-view message.
      SwitchCompat consentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentSwitch == null) {
        break missingId;
      }

      id = R.id.consent_detail;
      TextView consentDetail = ViewBindings.findChildViewById(rootView, id);
      if (consentDetail == null) {
        break missingId;
      }

      id = R.id.sms_reminder_explanation;
      TextView smsReminderExplanation = ViewBindings.findChildViewById(rootView, id);
      if (smsReminderExplanation == null) {
        break missingId;
      }
      return new ItemUserConsentViewBinding((LinearLayout) rootView, consentIcon, consentTitle, consentSwitch, consentDetail, smsReminderExplanation);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
