/*
 * Binds the item_upsell_reminder layout: a ConstraintLayout root, a plain View under
 * item_upsell_reminder_divider and the TextViews item_upsell_reminder_title_text and
 * item_upsell_reminder_value_text. bind finds divider, title and value in that order; any null
 * lookup breaks out of the labeled block, and the id it then holds is reported in a
 * NullPointerException.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ItemUpsellReminderBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as View, so a view of any class under this id satisfies the lookup.
     */
    @NonNull
    public final View itemUpsellReminderDivider;

    @NonNull
    public final TextView itemUpsellReminderTitleText;

    @NonNull
    public final TextView itemUpsellReminderValueText;

    public ItemUpsellReminderBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull View itemUpsellReminderDivider, @NonNull TextView itemUpsellReminderTitleText,
            @NonNull TextView itemUpsellReminderValueText) {
        this.rootLayout = rootLayout;
        this.itemUpsellReminderDivider = itemUpsellReminderDivider;
        this.itemUpsellReminderTitleText = itemUpsellReminderTitleText;
        this.itemUpsellReminderValueText = itemUpsellReminderValueText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemUpsellReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUpsellReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the new root rather than parent; parent only provides layout
        // params.
        View root = inflater.inflate(R.layout.item_upsell_reminder, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUpsellReminderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_upsell_reminder_divider;
            View itemUpsellReminderDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemUpsellReminderDivider == null) {
                break missingId;
            }

            id = R.id.item_upsell_reminder_title_text;
            // Reached only if the divider exists; with title and value both missing, the message
            // names item_upsell_reminder_title_text.
            TextView itemUpsellReminderTitleText = ViewBindings.findChildViewById(rootView, id);
            if (itemUpsellReminderTitleText == null) {
                break missingId;
            }

            id = R.id.item_upsell_reminder_value_text;
            // A non-TextView under this id throws ClassCastException at the assignment.
            TextView itemUpsellReminderValueText = ViewBindings.findChildViewById(rootView, id);
            if (itemUpsellReminderValueText == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemUpsellReminderBinding((ConstraintLayout) rootView,
                    itemUpsellReminderDivider, itemUpsellReminderTitleText,
                    itemUpsellReminderValueText);
        }
        // For a missing value view, the message ends in id/item_upsell_reminder_value_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
