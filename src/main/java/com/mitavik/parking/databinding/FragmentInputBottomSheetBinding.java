/*
 * Gives typed access to the views of the fragment_input_bottom_sheet layout: a close icon, title
 * and message texts, a text input layout with its edit text, a progress bar and a button. The
 * single-argument inflate delegates with a null parent, both inflate methods pass the new root to
 * bind, and code that inflated the layout some other way can call bind directly. bind looks up the
 * seven children in order and returns a binding only when all are present; otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.mitavik.parking.R;

public final class FragmentInputBottomSheetBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView inputBottomSheetClose;

    @NonNull
    public final TextView inputBottomSheetTitle;

    @NonNull
    public final TextView inputBottomSheetMessage;

    @NonNull
    public final TextInputLayout inputBottomSheetInputLayout;

    @NonNull
    public final TextInputEditText inputBottomSheetEditText;

    @NonNull
    public final ProgressBar inputProgress;

    @NonNull
    public final MaterialButton inputBottomSheetButton;

    public FragmentInputBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView inputBottomSheetClose, @NonNull TextView inputBottomSheetTitle,
            @NonNull TextView inputBottomSheetMessage,
            @NonNull TextInputLayout inputBottomSheetInputLayout,
            @NonNull TextInputEditText inputBottomSheetEditText, @NonNull ProgressBar inputProgress,
            @NonNull MaterialButton inputBottomSheetButton) {
        this.rootView = rootView;
        this.inputBottomSheetClose = inputBottomSheetClose;
        this.inputBottomSheetTitle = inputBottomSheetTitle;
        this.inputBottomSheetMessage = inputBottomSheetMessage;
        this.inputBottomSheetInputLayout = inputBottomSheetInputLayout;
        this.inputBottomSheetEditText = inputBottomSheetEditText;
        this.inputProgress = inputProgress;
        this.inputBottomSheetButton = inputBottomSheetButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
        // params, while the returned view stays the layout's own root that bind expects.
        View root = inflater.inflate(R.layout.fragment_input_bottom_sheet, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the throw below; the block ends in a
        // return, so leaving it normally never happens.
        missingId: {
            id = R.id.input_bottom_sheet_close;
            ImageView inputBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
            if (inputBottomSheetClose == null) {
                break missingId;
            }

            id = R.id.input_bottom_sheet_title;
            TextView inputBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (inputBottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.input_bottom_sheet_message;
            TextView inputBottomSheetMessage = ViewBindings.findChildViewById(rootView, id);
            if (inputBottomSheetMessage == null) {
                break missingId;
            }

            id = R.id.input_bottom_sheet_input_layout;
            // findChildViewById takes its result type from the assignment, so a view with this id
            // but of another class fails with ClassCastException here rather than yielding null.
            TextInputLayout inputBottomSheetInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputBottomSheetInputLayout == null) {
                break missingId;
            }

            id = R.id.input_bottom_sheet_edit_text;
            TextInputEditText inputBottomSheetEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputBottomSheetEditText == null) {
                break missingId;
            }

            id = R.id.input_progress;
            ProgressBar inputProgress = ViewBindings.findChildViewById(rootView, id);
            if (inputProgress == null) {
                break missingId;
            }

            id = R.id.input_bottom_sheet_button;
            MaterialButton inputBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
            if (inputBottomSheetButton == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, which here matches the lookup
            // order.
            return new FragmentInputBottomSheetBinding((LinearLayout) rootView,
                    inputBottomSheetClose, inputBottomSheetTitle, inputBottomSheetMessage,
                    inputBottomSheetInputLayout, inputBottomSheetEditText, inputProgress,
                    inputBottomSheetButton);
        }
        // id still holds the value that failed, so the message carries its full resource name,
        // e.g. the input_progress entry when that view alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
