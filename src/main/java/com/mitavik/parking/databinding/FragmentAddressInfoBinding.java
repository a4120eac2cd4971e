/*
 * Binds the fragment_address_info layout: a ConstraintLayout root holding a LinearLayout container
 * and an address TextView. inflate creates the tree and calls bind. bind resolves the container,
 * then the text view, and throws NullPointerException naming the first ID not found.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class FragmentAddressInfoBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addressContainer;

    @NonNull
    public final TextView addressTextView;

    public FragmentAddressInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addressContainer, @NonNull TextView addressTextView) {
        this.rootView = rootView;
        this.addressContainer = addressContainer;
        this.addressTextView = addressTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent can be null only with attachToParent false. In the true case the root is added by
     * addView after inflation.
     */
    @NonNull
    public static FragmentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_address_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search below rootView. The TextView is found by its own ID, so it does not need to
     * sit directly inside the container for bind to succeed.
     */
    @NonNull
    public static FragmentAddressInfoBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID of the current lookup. If the container is absent, the message names
        // address_container even when the text view is absent too.
        missingId: {
            id = R.id.address_container;
            LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressContainer == null) {
                break missingId;
            }

            id = R.id.address_text_view;
            TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
            if (addressTextView == null) {
                break missingId;
            }
            return new FragmentAddressInfoBinding((ConstraintLayout) rootView, addressContainer,
                    addressTextView);
        }
        // Reached only by a break. The ID is shown by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
