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

/**
 * View binding for the payment-methods onboarding screen. It holds a list of methods, a later
 * button, a header, the toolbar and two separate progress overlays.
 */
public final class ActivityOnboardingPaymentMethodsBinding {
    public final ConstraintLayout rootLayout;
    public final ErrorView errorView;
    public final OnboardingHeaderBinding headerBinding;
    public final OnboardingInvisibleProgressOverlayBinding invisibleProgressOverlayBinding;
    public final TextView laterButton;
    public final RecyclerView paymentMethodsRecyclerView;
    public final OnboardingProgressOverlayBinding progressOverlayBinding;
    public final LayoutToolbarBinding toolbarBinding;
    public final ViewFlipper viewFlipper;

    public ActivityOnboardingPaymentMethodsBinding(ConstraintLayout rootLayout, ErrorView errorView, OnboardingHeaderBinding headerBinding, OnboardingInvisibleProgressOverlayBinding invisibleProgressOverlayBinding, TextView laterButton, RecyclerView paymentMethodsRecyclerView, OnboardingProgressOverlayBinding progressOverlayBinding, LayoutToolbarBinding toolbarBinding, ViewFlipper viewFlipper) {
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.headerBinding = headerBinding;
        this.invisibleProgressOverlayBinding = invisibleProgressOverlayBinding;
        this.laterButton = laterButton;
        this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
        this.progressOverlayBinding = progressOverlayBinding;
        this.toolbarBinding = toolbarBinding;
        this.viewFlipper = viewFlipper;
    }

    public static ActivityOnboardingPaymentMethodsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_onboarding_payment_methods, null, false);
        // The start and end guidelines must exist for inflation to succeed, but neither is exposed
        // as a field.
        int id = R.id.end_guideline;
        Guideline endGuideline = (Guideline) ViewBindings.a(id, view);
        if (endGuideline != null) {
            id = R.id.error_view;
            ErrorView errorView = (ErrorView) ViewBindings.a(id, view);
            if (errorView != null) {
                id = R.id.header;
                View header = ViewBindings.a(id, view);
                if (header != null) {
                    // header is an included layout. It is wrapped in OnboardingHeaderBinding only
                    // after the null check.
                    OnboardingHeaderBinding headerBinding = OnboardingHeaderBinding.bind(header);
                    id = R.id.invisible_overlay_layout;
                    View invisibleOverlayLayout = ViewBindings.a(id, view);
                    if (invisibleOverlayLayout != null) {
                        // The invisible overlay is wrapped through its constructor rather than
                        // bind, so no views inside it are checked by this method.
                        OnboardingInvisibleProgressOverlayBinding invisibleProgressOverlayBinding = new OnboardingInvisibleProgressOverlayBinding(invisibleOverlayLayout);
                        // payment_method_later_button is a TextView, so the laterButton field
                        // offers TextView methods, not Button methods.
                        id = R.id.payment_method_later_button;
                        TextView laterText = (TextView) ViewBindings.a(id, view);
                        if (laterText != null) {
                            id = R.id.payment_method_selection_recycler_view;
                            RecyclerView paymentMethodRecyclerView = (RecyclerView) ViewBindings.a(id, view);
                            if (paymentMethodRecyclerView != null) {
                                id = R.id.progress_overlay_layout;
                                View progressOverlayLayout = ViewBindings.a(id, view);
                                if (progressOverlayLayout != null) {
                                    // This visible overlay and the invisible one above are
                                    // separate fields with separate binding types.
                                    OnboardingProgressOverlayBinding progressOverlayBinding = OnboardingProgressOverlayBinding.bind(progressOverlayLayout);
                                    id = R.id.start_guideline;
                                    Guideline startGuideline = (Guideline) ViewBindings.a(id, view);
                                    if (startGuideline != null) {
                                        id = R.id.toolbar_layout;
                                        View toolbarLayout = ViewBindings.a(id, view);
                                        if (toolbarLayout != null) {
                                            LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarLayout);
                                            // view_state_options is exposed as the viewFlipper
                                            // field.
                                            id = R.id.view_state_options;
                                            ViewFlipper viewStateFlipper = (ViewFlipper) ViewBindings.a(id, view);
                                            if (viewStateFlipper != null) {
                                                // Casting the root assumes a ConstraintLayout top
                                                // element. Any other root throws ClassCastException
                                                // after every lookup has succeeded.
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
        // id names the first lookup that returned null, in the order above.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
