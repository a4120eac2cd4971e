/*
 * Binds the upsell reminders layout: a LinearLayout root with a push toggle, an SMS toggle and a
 * RecyclerView of reminder items. The one-argument inflate forwards to the three-argument one with
 * no parent. That one inflates without attaching, attaches by hand if asked, and passes the root
 * to bind. bind needs all three child ids to be present before it calls the constructor; if one is
 * missing, it throws with that id's resource name.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.ReminderToggleView;
import com.mitavik.parking.R;

public final class FragmentUpsellRemindersBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ReminderToggleView upsellRemindersPushToggle;

    @NonNull
    public final ReminderToggleView upsellRemindersSmsToggle;

    @NonNull
    public final RecyclerView upsellRemindersItemsRv;

    public FragmentUpsellRemindersBinding(@NonNull LinearLayout rootView,
            @NonNull ReminderToggleView upsellRemindersPushToggle,
            @NonNull ReminderToggleView upsellRemindersSmsToggle,
            @NonNull RecyclerView upsellRemindersItemsRv) {
        this.rootView = rootView;
        this.upsellRemindersPushToggle = upsellRemindersPushToggle;
        this.upsellRemindersSmsToggle = upsellRemindersSmsToggle;
        this.upsellRemindersItemsRv = upsellRemindersItemsRv;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpsellRemindersBinding inflate(@NonNull LayoutInflater inflater) {
        // Using false here keeps the attach branch from calling addView on the null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpsellRemindersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root from the inflater is the layout's own root, not parent, because attachToRoot is
        // false.
        View root = inflater.inflate(R.layout.fragment_upsell_reminders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpsellRemindersBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in order: push toggle, SMS toggle, then item list. id is set before each
        // lookup, so if the SMS toggle is absent, the message names upsell_reminders_sms_toggle
        // and the list is never searched.
        missingId: {
            id = R.id.upsell_reminders_push_toggle;
            ReminderToggleView upsellRemindersPushToggle = ViewBindings.findChildViewById(rootView, id);
            if (upsellRemindersPushToggle == null) {
                break missingId;
            }

            id = R.id.upsell_reminders_sms_toggle;
            ReminderToggleView upsellRemindersSmsToggle = ViewBindings.findChildViewById(rootView, id);
            if (upsellRemindersSmsToggle == null) {
                break missingId;
            }

            id = R.id.upsell_reminders_items_rv;
            // The list is only located here; bind sets nothing on it.
            RecyclerView upsellRemindersItemsRv = ViewBindings.findChildViewById(rootView, id);
            if (upsellRemindersItemsRv == null) {
                break missingId;
            }
            return new FragmentUpsellRemindersBinding((LinearLayout) rootView,
                    upsellRemindersPushToggle, upsellRemindersSmsToggle, upsellRemindersItemsRv);
        }
        // getResourceName throws Resources.NotFoundException for an id these resources do not
        // hold.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
