/*
 * Binds the fragment_eligibility_tariff_bottom_sheet layout: a NestedScrollView root containing a
 * close image, a RecyclerView of tariffs and a ProgressButton for submitting. inflate creates the
 * tree and calls bind. bind resolves the three children in order and throws NullPointerException
 * with the resource name of the first one missing.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.parking.R;

public final class FragmentEligibilityTariffBottomSheetBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final RecyclerView eligibilityTariffsRv;

    @NonNull
    public final ProgressButton submitButton;

    /**
     * References are stored as given. bind is the route that ensures each one was found in the
     * layout.
     */
    public FragmentEligibilityTariffBottomSheetBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatImageView closeButton, @NonNull RecyclerView eligibilityTariffsRv,
            @NonNull ProgressButton submitButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.eligibilityTariffsRv = eligibilityTariffsRv;
        this.submitButton = submitButton;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEligibilityTariffBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root. The addView branch does, and it needs a non-null
     * parent.
     */
    @NonNull
    public static FragmentEligibilityTariffBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_eligibility_tariff_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a NestedScrollView for the final cast to succeed. Children are searched
     * below it, not on the root itself.
     */
    @NonNull
    public static FragmentEligibilityTariffBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // close_button is checked first, then the tariffs list, then the submit button. The
            // first null breaks out with id left at that ID.
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.eligibility_tariffs_rv;
            RecyclerView eligibilityTariffsRv = ViewBindings.findChildViewById(rootView, id);
            if (eligibilityTariffsRv == null) {
                break missingId;
            }

            // Runs only when the close image and the list exist. The ProgressButton is the last
            // required child.
            id = R.id.submit_button;
            ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new FragmentEligibilityTariffBottomSheetBinding((NestedScrollView) rootView,
                    closeButton, eligibilityTariffsRv, submitButton);
        }
        // Converts the ID to its resource name so that the exception identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
