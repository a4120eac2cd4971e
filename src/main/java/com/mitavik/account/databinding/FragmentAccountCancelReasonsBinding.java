/*
 * Gives typed access to the views of the fragment_account_cancel_reasons layout: a list, an
 * included empty-state layout and two buttons under a LinearLayout root. inflate creates the tree
 * and passes it to bind. bind finds each required id in order and binds the empty-state include
 * through LayoutEmptyScreenMessageBinding. It throws, naming the first id it cannot find, if any
 * is absent.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutEmptyScreenMessageBinding;

public final class FragmentAccountCancelReasonsBinding {
  private final LinearLayout rootView;

  public final RecyclerView deactivationFeedbackRv;

  /**
   * Has no id of its own: the constructor assigns it the same RecyclerView found under
   * deactivation_feedback_rv, so both fields point at one list.
   */
  public final RecyclerView reasonsList;

  public final LayoutEmptyScreenMessageBinding emptyState;

  public final Button skipBtn;

  public final Button continueBtn;

  private FragmentAccountCancelReasonsBinding(LinearLayout rootView, RecyclerView deactivationFeedbackRv, LayoutEmptyScreenMessageBinding emptyState, Button skipBtn, Button continueBtn) {
    this.rootView = rootView;
    this.deactivationFeedbackRv = deactivationFeedbackRv;
    this.reasonsList = deactivationFeedbackRv;
    this.emptyState = emptyState;
    this.skipBtn = skipBtn;
    this.continueBtn = continueBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAccountCancelReasonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAccountCancelReasonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_account_cancel_reasons, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAccountCancelReasonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.deactivation_feedback_rv;
      RecyclerView deactivationFeedbackRv = ViewBindings.findChildViewById(rootView, id);
      if (deactivationFeedbackRv == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // A failure inside the empty-state layout's own bind surfaces here, before skip_btn and
      // continue_btn are looked up.
      LayoutEmptyScreenMessageBinding binding_emptyState = LayoutEmptyScreenMessageBinding.bind(emptyState);

      id = R.id.skip_btn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout.
      return new FragmentAccountCancelReasonsBinding((LinearLayout) rootView, deactivationFeedbackRv, binding_emptyState, skipBtn, continueBtn);
    }
    // id still holds the value whose lookup returned null; for example, a missing skip_btn yields
    // a message ending in id/skip_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
