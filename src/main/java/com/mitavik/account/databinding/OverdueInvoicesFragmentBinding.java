/*
 * Binds the overdue_invoices_fragment layout, a LinearLayout root, to a RecyclerView list, two
 * labels and a continue button. inflate builds the tree and passes it to bind. bind resolves the
 * four ids in order and returns a binding only when all are found; otherwise it throws
 * NullPointerException naming the first missing one.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class OverdueInvoicesFragmentBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView laterLabel;

  public final TextView subtitleLabel;

  public final Button continueButton;

  private OverdueInvoicesFragmentBinding(LinearLayout rootView, RecyclerView recyclerView, TextView laterLabel,
      TextView subtitleLabel, Button continueButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.laterLabel = laterLabel;
    this.subtitleLabel = subtitleLabel;
    this.continueButton = continueButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static OverdueInvoicesFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OverdueInvoicesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.overdue_invoices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OverdueInvoicesFragmentBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so the exit below reports the first view not found.
    missingId: {
      id = R.id.recycler_view;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.later_label;
      TextView laterLabel = ViewBindings.findChildViewById(rootView, id);
      if (laterLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed; the root must be a LinearLayout for the cast.
      return new OverdueInvoicesFragmentBinding((LinearLayout) rootView, recyclerView, laterLabel, subtitleLabel,
          continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
