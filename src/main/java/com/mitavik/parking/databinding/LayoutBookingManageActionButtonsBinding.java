/*
 * Holds the views of the booking manage action buttons layout: a root LinearLayout with two
 * TextViews, a BannerView and three ProgressButtons, all in final fields. The inflate overloads
 * build the tree and pass its root to bind, which finds each child by id in declaration order and
 * either returns a binding holding all six or throws for the first id that is absent.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.core.presentation.customview.banner.BannerView;
import com.mitavik.parking.R;

public final class LayoutBookingManageActionButtonsBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView barrierManageActionText;

    @NonNull
    public final TextView barrierManageOverstayMessage;

    @NonNull
    public final BannerView barrierManageEarlyAccessMessage;

    @NonNull
    public final ProgressButton barrierManageActionEnter;

    @NonNull
    public final ProgressButton barrierManageActionExit;

    @NonNull
    public final ProgressButton barrierManageActionHumanDoor;

    public LayoutBookingManageActionButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView barrierManageActionText,
            @NonNull TextView barrierManageOverstayMessage,
            @NonNull BannerView barrierManageEarlyAccessMessage,
            @NonNull ProgressButton barrierManageActionEnter,
            @NonNull ProgressButton barrierManageActionExit,
            @NonNull ProgressButton barrierManageActionHumanDoor) {
        this.rootView = rootView;
        this.barrierManageActionText = barrierManageActionText;
        this.barrierManageOverstayMessage = barrierManageOverstayMessage;
        this.barrierManageEarlyAccessMessage = barrierManageEarlyAccessMessage;
        this.barrierManageActionEnter = barrierManageActionEnter;
        this.barrierManageActionExit = barrierManageActionExit;
        this.barrierManageActionHumanDoor = barrierManageActionHumanDoor;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBookingManageActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attaching; the root's
        // layout attributes then have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBookingManageActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout params for that
        // parent; the addView below does the attaching, so a null parent with attachToParent true
        // fails there.
        View root = inflater.inflate(R.layout.layout_booking_manage_action_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBookingManageActionButtonsBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block with id still holding the failed lookup, and control
        // continues at the throw after it.
        missingId: {
            id = R.id.barrier_manage_action_text;
            TextView barrierManageActionText = ViewBindings.findChildViewById(rootView, id);
            if (barrierManageActionText == null) {
                break missingId;
            }

            id = R.id.barrier_manage_overstay_message;
            TextView barrierManageOverstayMessage = ViewBindings.findChildViewById(rootView, id);
            if (barrierManageOverstayMessage == null) {
                break missingId;
            }

            id = R.id.barrier_manage_early_access_message;
            // The generic lookup result is cast to the declared type on assignment, so a view of
            // another class under this id throws ClassCastException rather than breaking out.
            BannerView barrierManageEarlyAccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (barrierManageEarlyAccessMessage == null) {
                break missingId;
            }

            id = R.id.barrier_manage_action_enter;
            ProgressButton barrierManageActionEnter = ViewBindings.findChildViewById(rootView, id);
            if (barrierManageActionEnter == null) {
                break missingId;
            }

            id = R.id.barrier_manage_action_exit;
            ProgressButton barrierManageActionExit = ViewBindings.findChildViewById(rootView, id);
            if (barrierManageActionExit == null) {
                break missingId;
            }

            id = R.id.barrier_manage_action_human_door;
            ProgressButton barrierManageActionHumanDoor = ViewBindings.findChildViewById(rootView, id);
            if (barrierManageActionHumanDoor == null) {
                break missingId;
            }
            // Reached only when all six lookups found a view; rootView must be a LinearLayout or
            // the cast throws.
            return new LayoutBookingManageActionButtonsBinding((LinearLayout) rootView,
                    barrierManageActionText, barrierManageOverstayMessage,
                    barrierManageEarlyAccessMessage, barrierManageActionEnter, barrierManageActionExit,
                    barrierManageActionHumanDoor);
        }
        // The message names the first missing view by its full resource name, so a layout that
        // lacks any of the six ids fails at bind time, not on later use.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
