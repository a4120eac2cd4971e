/*
 * Binds the item_activity_transaction_details_action layout, whose single required child is a
 * PriceBreakdownListView. inflate() builds the tree, and bind() finds that child beneath the given
 * root or throws an exception naming its ID.
 */
package com.mitavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.activity.R;
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownListView;

public final class ItemActivityTransactionDetailsActionBinding {
  public final ConstraintLayout rootView;

  public final PriceBreakdownListView priceBreakdownRv;

  public ItemActivityTransactionDetailsActionBinding(ConstraintLayout rootView,
      PriceBreakdownListView priceBreakdownRv) {
    this.rootView = rootView;
    this.priceBreakdownRv = priceBreakdownRv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityTransactionDetailsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityTransactionDetailsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the view stays detached and gets
    // no parent layout parameters. With attachToParent true, a non-null parent is required.
    View root = inflater.inflate(R.layout.item_activity_transaction_details_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityTransactionDetailsActionBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a missing price_breakdown_rv is the only way to reach the exception
    // below, which reports that ID by its resource name.
    missingId: {
      id = R.id.price_breakdown_rv;
      PriceBreakdownListView priceBreakdownRv = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownRv == null) {
        break missingId;
      }

      return new ItemActivityTransactionDetailsActionBinding((ConstraintLayout) rootView,
          priceBreakdownRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
