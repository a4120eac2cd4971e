/*
 * Binds the payment-method selection screen. It holds a RecyclerView of methods, a later text, an
 * error view, a view-state flipper and four nested bindings for the toolbar, header and two
 * progress overlays. inflate(inflater) runs its own nested lookups, which also require two
 * guidelines that are not kept. The three-argument inflate delegates to bind, which checks only
 * the eight stored children. Every path ends either in a fully filled binding or in the
 * missing-view exception.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.onboarding.R;
import android.view.ViewGroup;

public final class ActivityOnboardingPaymentMethodsBinding {
    public final ConstraintLayout rootLayout;
    public final ErrorView errorView;
    public final OnboardingHeaderBinding headerBinding;
    /**
     * Held as a nested binding for the invisible overlay layout, kept separately from the regular
     * progress overlay.
     */
    public final OnboardingInvisibleProgressOverlayBinding invisibleProgressOverlayBinding;
    public final TextView paymentMethodLaterButton;
    public final RecyclerView paymentMethodsRecyclerView;
    public final OnboardingProgressOverlayBinding progressOverlayBinding;
    public final LayoutToolbarBinding toolbarBinding;
    public final ViewFlipper viewFlipper;

    /**
     * Parameters after the root follow the alphabetical field order, so the nested bindings and
     * the views are interleaved. Callers must match this order exactly.
     */
    public ActivityOnboardingPaymentMethodsBinding(ConstraintLayout rootLayout, ErrorView errorView, OnboardingHeaderBinding headerBinding, OnboardingInvisibleProgressOverlayBinding invisibleProgressOverlayBinding, TextView paymentMethodLaterButton, RecyclerView paymentMethodsRecyclerView, OnboardingProgressOverlayBinding progressOverlayBinding, LayoutToolbarBinding toolbarBinding, ViewFlipper viewFlipper) {
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.headerBinding = headerBinding;
        this.invisibleProgressOverlayBinding = invisibleProgressOverlayBinding;
        this.paymentMethodLaterButton = paymentMethodLaterButton;
        this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
        this.progressOverlayBinding = progressOverlayBinding;
        this.toolbarBinding = toolbarBinding;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Requires end_guideline and start_guideline in addition to the eight stored views. A layout
     * without either guideline throws here, while bind accepts it.
     */
    public static ActivityOnboardingPaymentMethodsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_onboarding_payment_methods, null, false);
        int id = R.id.end_guideline;
        // Only checked for presence; the Guideline is not passed to the constructor.
        Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (endGuideline != null) {
            id = R.id.error_view;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, id);
            if (errorView != null) {
                id = R.id.header;
                View header = ViewBindings.findChildViewById(view, id);
                if (header != null) {
                    OnboardingHeaderBinding headerBinding = OnboardingHeaderBinding.bind(header);
                    id = R.id.invisible_overlay_layout;
                    View invisibleOverlayLayout = ViewBindings.findChildViewById(view, id);
                    if (invisibleOverlayLayout != null) {
                        // Here the overlay binding is built through its constructor from the found
                        // view, whereas bind obtains it through
                        // OnboardingInvisibleProgressOverlayBinding.bind.
                        OnboardingInvisibleProgressOverlayBinding invisibleProgressOverlayBinding = new OnboardingInvisibleProgressOverlayBinding(invisibleOverlayLayout);
                        // payment_method_later_button is a TextView, so the paymentMethodLaterButton field
                        // offers TextView methods, not Button methods.
                        id = R.id.payment_method_later_button;
                        TextView laterText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (laterText != null) {
                            id = R.id.payment_method_selection_recycler_view;
                            RecyclerView paymentMethodRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (paymentMethodRecyclerView != null) {
                                id = R.id.progress_overlay_layout;
                                View progressOverlayLayout = ViewBindings.findChildViewById(view, id);
                                if (progressOverlayLayout != null) {
                                    OnboardingProgressOverlayBinding progressOverlayBinding = OnboardingProgressOverlayBinding.bind(progressOverlayLayout);
                                    id = R.id.start_guideline;
                                    // The second guideline is required as well and likewise
                                    // discarded after the null check.
                                    Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (startGuideline != null) {
                                        id = R.id.toolbar_layout;
                                        View toolbarLayout = ViewBindings.findChildViewById(view, id);
                                        if (toolbarLayout != null) {
                                            LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarLayout);
                                            id = R.id.view_state_options;
                                            ViewFlipper viewStateFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, id);
                                            if (viewStateFlipper != null) {
                                                // The local laterText becomes
                                                // paymentMethodLaterButton, and
                                                // paymentMethodRecyclerView becomes
                                                // paymentMethodsRecyclerView.
                                                return new ActivityOnboardingPaymentMethodsBinding((ConstraintLayout) view, errorView, headerBinding, invisibleProgressOverlayBinding, laterText, paymentMethodRecyclerView, progressOverlayBinding, toolbarBinding, viewStateFlipper);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only start_guideline is missing, this throws with that name, even though
        // none of the stored fields depends on it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * attachToParent true needs a non-null parent for addView. Otherwise the parent only shapes
     * the root's LayoutParams.
     */
    public static ActivityOnboardingPaymentMethodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding_payment_methods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks eight ids, starting with toolbar_layout and ending with invisible_overlay_layout.
     * Neither guideline is looked up, so layouts without them still bind.
     */
    public static ActivityOnboardingPaymentMethodsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbarBinding = LayoutToolbarBinding.bind(toolbarBinding);

            id = R.id.header;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            OnboardingHeaderBinding binding_headerBinding = OnboardingHeaderBinding.bind(headerBinding);

            id = R.id.view_state_options;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.payment_method_selection_recycler_view;
            RecyclerView paymentMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodsRecyclerView == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.payment_method_later_button;
            TextView paymentMethodLaterButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodLaterButton == null) {
                break missingId;
            }

            id = R.id.progress_overlay_layout;
            View progressOverlayBinding = ViewBindings.findChildViewById(rootView, id);
            if (progressOverlayBinding == null) {
                break missingId;
            }
            OnboardingProgressOverlayBinding binding_progressOverlayBinding = OnboardingProgressOverlayBinding.bind(progressOverlayBinding);

            id = R.id.invisible_overlay_layout;
            View invisibleProgressOverlayBinding = ViewBindings.findChildViewById(rootView, id);
            if (invisibleProgressOverlayBinding == null) {
                break missingId;
            }
            // Here the invisible overlay is wrapped through its static bind, as the two other
            // nested bindings are.
            OnboardingInvisibleProgressOverlayBinding binding_invisibleProgressOverlayBinding = OnboardingInvisibleProgressOverlayBinding.bind(invisibleProgressOverlayBinding);
            return new ActivityOnboardingPaymentMethodsBinding((ConstraintLayout) rootView,
                    errorView,
                    binding_headerBinding,
                    binding_invisibleProgressOverlayBinding,
                    paymentMethodLaterButton,
                    paymentMethodsRecyclerView,
                    binding_progressOverlayBinding,
                    binding_toolbarBinding,
                    viewFlipper);
        }
        // Example: with both error_view and the header missing, bind reports header, which it
        // checks first. inflate(inflater) reports error_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
