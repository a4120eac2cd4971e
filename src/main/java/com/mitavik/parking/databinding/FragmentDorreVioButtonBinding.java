/*
 * Binds the fragment_dorre_vio_button layout: a ConstraintLayout root holding a TextView and a
 * Button. inflate builds the tree and calls bind. bind resolves the text, then the button, and
 * throws NullPointerException naming the first ID it cannot find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

/**
 * The root field is called rootLayout rather than rootView. getRoot returns it.
 */
public final class FragmentDorreVioButtonBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView migrationCompletedPdpText;

    @NonNull
    public final Button pdpMigrationButton;

    public FragmentDorreVioButtonBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView migrationCompletedPdpText, @NonNull Button pdpMigrationButton) {
        this.rootLayout = rootLayout;
        this.migrationCompletedPdpText = migrationCompletedPdpText;
        this.pdpMigrationButton = pdpMigrationButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDorreVioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is a separate addView step after inflation. A null parent is valid only when
     * attachToParent is false.
     */
    @NonNull
    public static FragmentDorreVioButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dorre_vio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are typed by assignment, so a view with one of these IDs but of a different class
     * throws ClassCastException.
     */
    @NonNull
    public static FragmentDorreVioButtonBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress. If the text is found and the button is not, the
        // message names pdp_migration_button.
        missingId: {
            id = R.id.migration_completed_pdp_text;
            TextView migrationCompletedPdpText = ViewBindings.findChildViewById(rootView, id);
            if (migrationCompletedPdpText == null) {
                break missingId;
            }

            id = R.id.pdp_migration_button;
            Button pdpMigrationButton = ViewBindings.findChildViewById(rootView, id);
            if (pdpMigrationButton == null) {
                break missingId;
            }
            return new FragmentDorreVioButtonBinding((ConstraintLayout) rootView,
                    migrationCompletedPdpText, pdpMigrationButton);
        }
        // Only reachable by a break. The ID is reported as a resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
