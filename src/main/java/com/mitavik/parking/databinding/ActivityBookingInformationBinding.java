/*
 * Binds the activity_booking_information layout: a ConstraintLayout root with an included toolbar,
 * a ZoneInfoView and an InstructionGroupView. inflate produces the tree and delegates to bind.
 * bind checks the three children in a fixed order and throws NullPointerException with the
 * resource name of the first one that is absent.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.instruction.InstructionGroupView;
import com.mitavik.core.presentation.customview.zoneinfo.ZoneInfoView;
import com.mitavik.parking.R;

public final class ActivityBookingInformationBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding bookingInformationToolbar;

    @NonNull
    public final ZoneInfoView bookingInformationZoneInfo;

    @NonNull
    public final InstructionGroupView bookingInformationInstruction;

    /**
     * Assigns the fields as given, with no lookups or checks. Only bind guarantees that the views
     * really come from this layout.
     */
    public ActivityBookingInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding bookingInformationToolbar,
            @NonNull ZoneInfoView bookingInformationZoneInfo,
            @NonNull InstructionGroupView bookingInformationInstruction) {
        this.rootView = rootView;
        this.bookingInformationToolbar = bookingInformationToolbar;
        this.bookingInformationZoneInfo = bookingInformationZoneInfo;
        this.bookingInformationInstruction = bookingInformationInstruction;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout parameters while inflating. Attachment is a separate addView call,
     * done only when attachToParent is true, so a null parent is allowed only when attachToParent
     * is false.
     */
    @NonNull
    public static ActivityBookingInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booking_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is typed by the variable it is assigned to. A view carrying one of these IDs but
     * of another class throws ClassCastException instead of NullPointerException.
     */
    @NonNull
    public static ActivityBookingInformationBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. Breaking out of this block leaves it at the first ID
        // that returned null: for example, if only the instruction view is absent, the message
        // names booking_information_instruction.
        missingId: {
            id = R.id.booking_information_toolbar;
            View bookingInformationToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (bookingInformationToolbarView == null) {
                break missingId;
            }
            LayoutToolbarBinding bookingInformationToolbar = LayoutToolbarBinding.bind(bookingInformationToolbarView);

            id = R.id.booking_information_zone_info;
            ZoneInfoView bookingInformationZoneInfo = ViewBindings.findChildViewById(rootView, id);
            if (bookingInformationZoneInfo == null) {
                break missingId;
            }

            // Runs only after the toolbar and the zone info were both found.
            id = R.id.booking_information_instruction;
            InstructionGroupView bookingInformationInstruction = ViewBindings.findChildViewById(rootView, id);
            if (bookingInformationInstruction == null) {
                break missingId;
            }
            return new ActivityBookingInformationBinding((ConstraintLayout) rootView,
                    bookingInformationToolbar, bookingInformationZoneInfo,
                    bookingInformationInstruction);
        }
        // The integer ID is mapped back to its resource name so that the exception states which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
