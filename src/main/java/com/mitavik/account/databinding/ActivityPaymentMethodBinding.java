/*
 * Binds the views of the activity_payment_method layout into typed fields. These cover the
 * toolbar, a state flipper, two labels, three payment info views, the methods list, the error
 * view, and two progress layouts held as nested bindings. inflate delegates to bind, which looks
 * up each child in a fixed order. bind throws a NullPointerException naming the first ID it cannot
 * find, so callers get either a complete binding or an exception.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutProgressInvisibleBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.payments.CreditCardView;
import com.mitavik.core.presentation.customview.payments.DirectDebitView;
import com.mitavik.core.presentation.customview.payments.PayPalView;

public final class ActivityPaymentMethodBinding {
  /**
   * Returned by getRoot; bind casts the passed root to FrameLayout, so another root type throws a
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final LayoutToolbarBinding appbar;

  /**
   * Bound to the view_state_options ID. The viewFlipper field below points at this same object.
   */
  public final ViewFlipper viewStateOptions;

  public final TextView subtitle;

  public final TextView currentPaymentMethodLabel;

  public final CreditCardView cardInfoView;

  public final PayPalView payPalInfoView;

  public final DirectDebitView bankInfoView;

  public final RecyclerView paymentMethodsRv;

  public final ErrorView errorView;

  /**
   * Not looked up and not a constructor parameter; the constructor sets it to viewStateOptions.
   * Calling setDisplayedChild through either field therefore changes the one flipper.
   */
  public final ViewFlipper viewFlipper;

  /**
   * Two separate progress layouts: this one is a ProgressOverlayBinding found under progress_view,
   * and the next is a LayoutProgressInvisibleBinding found under invisible_progress_view. Each
   * must be present for bind to succeed.
   */
  public final ProgressOverlayBinding progressView;

  public final LayoutProgressInvisibleBinding invisibleProgressView;

  private ActivityPaymentMethodBinding(FrameLayout rootView, LayoutToolbarBinding appbar, ViewFlipper viewStateOptions, TextView subtitle, TextView currentPaymentMethodLabel, CreditCardView cardInfoView, PayPalView payPalInfoView, DirectDebitView bankInfoView, RecyclerView paymentMethodsRv, ErrorView errorView, ProgressOverlayBinding progressView, LayoutProgressInvisibleBinding invisibleProgressView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.viewStateOptions = viewStateOptions;
    this.subtitle = subtitle;
    this.currentPaymentMethodLabel = currentPaymentMethodLabel;
    this.cardInfoView = cardInfoView;
    this.payPalInfoView = payPalInfoView;
    this.bankInfoView = bankInfoView;
    this.paymentMethodsRv = paymentMethodsRv;
    this.errorView = errorView;
    // Assigns the viewStateOptions argument, which makes the two flipper fields aliases.
    this.viewFlipper = viewStateOptions;
    this.progressView = progressView;
    this.invisibleProgressView = invisibleProgressView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. A null
    // parent in that case throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentMethodBinding bind(View rootView) {
    int id;
    // Every check below breaks out of this block on a null lookup, leaving id at the failing ID.
    // The exception after the block is thrown only on that path.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.view_state_options;
      ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewStateOptions == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.current_payment_method_label;
      TextView currentPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.card_info_view;
      // Typed as CreditCardView. The pay_pal_info_view and bank_info_view lookups that follow must
      // likewise match PayPalView and DirectDebitView, or the assignment throws a
      // ClassCastException.
      CreditCardView cardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoView == null) {
        break missingId;
      }

      id = R.id.pay_pal_info_view;
      PayPalView payPalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (payPalInfoView == null) {
        break missingId;
      }

      id = R.id.bank_info_view;
      DirectDebitView bankInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoView == null) {
        break missingId;
      }

      id = R.id.payment_methods_rv;
      RecyclerView paymentMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRv == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Found as a plain View and wrapped by ProgressOverlayBinding.bind. Errors inside the
      // overlay's own children come from that call.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_progressView = ProgressOverlayBinding.bind(progressView);

      id = R.id.invisible_progress_view;
      View invisibleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleProgressView == null) {
        break missingId;
      }
      LayoutProgressInvisibleBinding binding_invisibleProgressView = LayoutProgressInvisibleBinding.bind(invisibleProgressView);
      // Reached only after all eleven lookups succeed.
      return new ActivityPaymentMethodBinding((FrameLayout) rootView, binding_appbar, viewStateOptions, subtitle, currentPaymentMethodLabel, cardInfoView, payPalInfoView, bankInfoView, paymentMethodsRv, errorView, binding_progressView, binding_invisibleProgressView);
    }
    // Converts the numeric ID of the missing view into its resource name; a missing
    // payment_methods_rv, for example, yields a message ending in id/payment_methods_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
