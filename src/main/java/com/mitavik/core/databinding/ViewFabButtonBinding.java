/*
 * Binds the image and text views of the fab button layout after adding that layout to a parent.
 * inflate attaches the layout to the parent and binds the parent itself. bind finds the image,
 * then the text, and throws a NullPointerException naming the first id it cannot find.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Fields are final and set once by the constructor; the constructor does no checks, so only a
 * binding built by bind is known to hold non-null views.
 */
public final class ViewFabButtonBinding {
    public final View rootView;

    public final AppCompatImageView fabButtonImage;

    public final TextView fabButtonText;

    public ViewFabButtonBinding(View rootView, AppCompatImageView fabButtonImage,
            TextView fabButtonText) {
        this.rootView = rootView;
        this.fabButtonImage = fabButtonImage;
        this.fabButtonText = fabButtonText;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFabButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_fab_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFabButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fab_button_image;
            AppCompatImageView fabButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (fabButtonImage == null) {
                break missingId;
            }

            id = R.id.fab_button_text;
            TextView fabButtonText = ViewBindings.findChildViewById(rootView, id);
            if (fabButtonText == null) {
                break missingId;
            }

            return new ViewFabButtonBinding(rootView, fabButtonImage, fabButtonText);
        }
        // id is the last id tried, here fab_button_image or fab_button_text, and is turned into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
