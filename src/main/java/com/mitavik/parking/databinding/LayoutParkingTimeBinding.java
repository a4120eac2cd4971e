/*
 * Binds the layout_parking_time layout: a ConstraintLayout root holding TextViews for the parking
 * duration and for the start and end date, year and time with their labels, plus a
 * ConstraintLayout Group under id time_blocks. inflate hands the new root to bind, which walks the
 * ids in a fixed order and stops at the first one missing, reporting it in a NullPointerException.
 * The constructor then stores the text views and the group as final fields.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class LayoutParkingTimeBinding {

    @NonNull

    public final ConstraintLayout rootView;



    /**
     * Field names differ from ids: durationText comes from parking_duration, and each other text
     * field likewise comes from the parking_-prefixed id of its kind, such as endDateYearText from
     * parking_end_date_year.
     */
    @NonNull

    public final TextView durationText;



    @NonNull

    public final TextView durationDescriptionText;



    @NonNull

    public final TextView durationLabelText;



    /**
     * endDateText and endDateYearText are separate views, so date and year text can be set
     * independently.
     */
    @NonNull

    public final TextView endDateText;



    @NonNull

    public final TextView endDateYearText;



    @NonNull

    public final TextView endTimeText;



    @NonNull

    public final TextView endTimeLabelText;



    @NonNull

    public final TextView startDateText;



    @NonNull

    public final TextView startDateYearText;



    @NonNull

    public final TextView startTimeText;



    @NonNull

    public final TextView startTimeLabelText;



    /**
     * A ConstraintLayout Group, which applies a visibility change to all the views it references
     * at once.
     */
    @NonNull

    public final Group timeBlocks;







    /**
     * Takes the views in field order; twelve views follow the root, and since eleven share the
     * TextView type, swapping two of them still compiles, so argument order must be checked by
     * eye.
     */
    public LayoutParkingTimeBinding(@NonNull ConstraintLayout rootView,

            @NonNull TextView durationText, @NonNull TextView durationDescriptionText,

            @NonNull TextView durationLabelText, @NonNull TextView endDateText,

            @NonNull TextView endDateYearText, @NonNull TextView endTimeText,

            @NonNull TextView endTimeLabelText, @NonNull TextView startDateText,

            @NonNull TextView startDateYearText, @NonNull TextView startTimeText,

            @NonNull TextView startTimeLabelText, @NonNull Group timeBlocks) {

        this.rootView = rootView;

        this.durationText = durationText;

        this.durationDescriptionText = durationDescriptionText;

        this.durationLabelText = durationLabelText;

        this.endDateText = endDateText;

        this.endDateYearText = endDateYearText;

        this.endTimeText = endTimeText;

        this.endTimeLabelText = endTimeLabelText;

        this.startDateText = startDateText;

        this.startDateYearText = startDateYearText;

        this.startTimeText = startTimeText;

        this.startTimeLabelText = startTimeLabelText;

        this.timeBlocks = timeBlocks;
    }



    @NonNull

    public ConstraintLayout getRoot() {

        return rootView;
    }



    @NonNull

    public static LayoutParkingTimeBinding inflate(@NonNull LayoutInflater inflater) {

        // No parent: the root is inflated detached, without parent layout params.
        return inflate(inflater, null, false);
    }



    @NonNull

    public static LayoutParkingTimeBinding inflate(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent, boolean attachToParent) {

        // attachToRoot false makes inflate return the new root for bind; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.layout_parking_time, parent, false);

        if (attachToParent) {

            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }

        return bind(root);
    }



    @NonNull

    public static LayoutParkingTimeBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so the failure path after it can still read the last
        // id tried.
        int id;

        missingId: {

            id = R.id.divider;

            View divider = ViewBindings.findChildViewById(rootView, id);

            if (divider == null) {

                break missingId;
            }



            // Each step sets id first, so the message after the block names exactly the lookup
            // that failed; a missing parking_end_time is reported even if every later id is also
            // absent.
            id = R.id.parking_duration;

            // The explicit TextView cast matches the field type; a view of another class under
            // this id throws ClassCastException.
            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (durationText == null) {

                break missingId;
            }



            id = R.id.parking_duration_description;

            TextView durationDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (durationDescriptionText == null) {

                break missingId;
            }



            id = R.id.parking_duration_label;

            TextView durationLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (durationLabelText == null) {

                break missingId;
            }



            // The end-of-parking views (date, year, time, label) are checked before the
            // start-of-parking ones.
            id = R.id.parking_end_date;

            TextView endDateText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (endDateText == null) {

                break missingId;
            }



            id = R.id.parking_end_date_year;

            TextView endDateYearText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (endDateYearText == null) {

                break missingId;
            }



            id = R.id.parking_end_time;

            TextView endTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (endTimeText == null) {

                break missingId;
            }



            id = R.id.parking_end_time_label;

            TextView endTimeLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (endTimeLabelText == null) {

                break missingId;
            }



            // The start views follow in the same order: date, year, time, label.
            id = R.id.parking_start_date;

            TextView startDateText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (startDateText == null) {

                break missingId;
            }



            id = R.id.parking_start_date_year;

            TextView startDateYearText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (startDateYearText == null) {

                break missingId;
            }



            id = R.id.parking_start_time;

            TextView startTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (startTimeText == null) {

                break missingId;
            }



            id = R.id.parking_start_time_label;

            TextView startTimeLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (startTimeLabelText == null) {

                break missingId;
            }



            id = R.id.parking_time_arrow_icon;

            ImageView parkingTimeArrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (parkingTimeArrowIcon == null) {

                break missingId;
            }



            id = R.id.parking_time_barrier;

            Barrier parkingTimeBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);

            if (parkingTimeBarrier == null) {

                break missingId;
            }



            id = R.id.time_blocks;

            // Cast to the androidx Group class; a view of another class under time_blocks throws
            // ClassCastException.
            Group timeBlocks = (Group) ViewBindings.findChildViewById(rootView, id);

            if (timeBlocks == null) {

                break missingId;
            }



            // Arguments follow the constructor order, root first and timeBlocks last.
            return new LayoutParkingTimeBinding((ConstraintLayout) rootView, durationText,

                    durationDescriptionText, durationLabelText, endDateText, endDateYearText,

                    endTimeText, endTimeLabelText, startDateText, startDateYearText, startTimeText,

                    startTimeLabelText, timeBlocks);
        }

        // getResourceName yields package:id/entry text; with parking_start_time missing, the
        // message ends in id/parking_start_time.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
