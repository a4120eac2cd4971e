/*
 * Binds the dialog_payment_verification layout: a ConstraintLayout with a close image, an included
 * progress-with-text view and a WebView. inflate builds the tree and passes its root to bind. bind
 * resolves the three children in that order and throws NullPointerException naming the first one
 * that is absent.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutProgressWithTextBinding;
import com.mitavik.parking.R;

/**
 * The root field is called rootLayout here, and getRoot returns it. The other methods follow the
 * same pattern as the other bindings.
 */
public final class DialogPaymentVerificationBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView paymentVerificationClose;

    @NonNull
    public final LayoutProgressWithTextBinding paymentVerificationProgressView;

    @NonNull
    public final WebView paymentVerificationWebView;

    public DialogPaymentVerificationBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView paymentVerificationClose,
            @NonNull LayoutProgressWithTextBinding paymentVerificationProgressView,
            @NonNull WebView paymentVerificationWebView) {
        this.rootLayout = rootLayout;
        this.paymentVerificationClose = paymentVerificationClose;
        this.paymentVerificationProgressView = paymentVerificationProgressView;
        this.paymentVerificationWebView = paymentVerificationWebView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. addView does so afterwards when attachToParent
     * is true, which needs a non-null parent.
     */
    @NonNull
    public static DialogPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_payment_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched below rootView, and rootView is cast to ConstraintLayout at the end,
     * throwing ClassCastException if the layout's root is another type.
     */
    @NonNull
    public static DialogPaymentVerificationBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early skips the return. id then holds the ID of the lookup that came
        // back null.
        missingId: {
            id = R.id.payment_verification_close;
            AppCompatImageView paymentVerificationClose = ViewBindings.findChildViewById(rootView, id);
            if (paymentVerificationClose == null) {
                break missingId;
            }

            id = R.id.payment_verification_progress_view;
            View paymentVerificationProgressViewView = ViewBindings.findChildViewById(rootView, id);
            if (paymentVerificationProgressViewView == null) {
                break missingId;
            }
            // The progress view is an included layout, so the found view is wrapped by
            // LayoutProgressWithTextBinding.bind before the WebView is looked up.
            LayoutProgressWithTextBinding paymentVerificationProgressView = LayoutProgressWithTextBinding.bind(paymentVerificationProgressViewView);

            // The WebView is the last required child. It is looked up only after the close image
            // and the progress view were both found.
            id = R.id.payment_verification_web_view;
            WebView paymentVerificationWebView = ViewBindings.findChildViewById(rootView, id);
            if (paymentVerificationWebView == null) {
                break missingId;
            }
            return new DialogPaymentVerificationBinding((ConstraintLayout) rootView,
                    paymentVerificationClose, paymentVerificationProgressView,
                    paymentVerificationWebView);
        }
        // Converts the integer ID to its resource name, for example
        // package:id/payment_verification_web_view, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
