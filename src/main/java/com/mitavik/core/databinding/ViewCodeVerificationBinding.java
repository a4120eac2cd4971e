/*
 * Collects the code input field, four digit text views and an error text from the code
 * verification layout into final fields. inflate attaches the layout to the given parent and binds
 * against that parent, so getRoot returns the caller's container. bind looks the six views up in a
 * fixed order, edit text first and error message last. It gives up at the first absent view with a
 * NullPointerException naming its id, so nothing is returned half-filled.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Holds the code entry field, its four digit views and the error text shown below them.
 */
public final class ViewCodeVerificationBinding {
    /**
     * After inflate this is the caller's parent, so the binding does not own a root view of its
     * own.
     */
    public final View rootView;

    public final EditText codeVerificationEditText;

    public final TextView codeVerificationDigitOne;

    public final TextView codeVerificationDigitTwo;

    public final TextView codeVerificationDigitThree;

    public final TextView codeVerificationDigitFour;

    public final TextView errorMessage;

    public ViewCodeVerificationBinding(View rootView, EditText codeVerificationEditText,
            TextView codeVerificationDigitOne, TextView codeVerificationDigitTwo,
            TextView codeVerificationDigitThree, TextView codeVerificationDigitFour,
            TextView errorMessage) {
        this.rootView = rootView;
        this.codeVerificationEditText = codeVerificationEditText;
        this.codeVerificationDigitOne = codeVerificationDigitOne;
        this.codeVerificationDigitTwo = codeVerificationDigitTwo;
        this.codeVerificationDigitThree = codeVerificationDigitThree;
        this.codeVerificationDigitFour = codeVerificationDigitFour;
        this.errorMessage = errorMessage;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCodeVerificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument form attaches to parent when parent is non-null, and its returned view
        // is ignored because bind works from parent.
        inflater.inflate(R.layout.view_code_verification, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCodeVerificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores the id before the lookup so that, on a break, id names the view
            // that was missing.
            id = R.id.code_verification_edit_text;
            EditText codeVerificationEditText = ViewBindings.findChildViewById(rootView, id);
            if (codeVerificationEditText == null) {
                break missingId;
            }

            id = R.id.code_verification_digit_one;
            TextView codeVerificationDigitOne = ViewBindings.findChildViewById(rootView, id);
            if (codeVerificationDigitOne == null) {
                break missingId;
            }

            id = R.id.code_verification_digit_two;
            TextView codeVerificationDigitTwo = ViewBindings.findChildViewById(rootView, id);
            if (codeVerificationDigitTwo == null) {
                break missingId;
            }

            id = R.id.code_verification_digit_three;
            TextView codeVerificationDigitThree = ViewBindings.findChildViewById(rootView, id);
            if (codeVerificationDigitThree == null) {
                break missingId;
            }

            id = R.id.code_verification_digit_four;
            TextView codeVerificationDigitFour = ViewBindings.findChildViewById(rootView, id);
            if (codeVerificationDigitFour == null) {
                break missingId;
            }

            // error_message is checked last, so a layout missing both a digit and the error
            // message reports only the digit.
            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            return new ViewCodeVerificationBinding(rootView, codeVerificationEditText,
                    codeVerificationDigitOne, codeVerificationDigitTwo, codeVerificationDigitThree,
                    codeVerificationDigitFour, errorMessage);
        }
        // For example, if code_verification_digit_three is absent, the search stops with id set to
        // it, and the message reads Missing required view with ID: followed by its full resource
        // name, ending in id/code_verification_digit_three.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
