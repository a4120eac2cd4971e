/*
 * Inflates item_overdue_invoice, or binds a view already inflated from it, and keeps its four text
 * views as final fields. bind checks each id in turn and throws a NullPointerException naming the
 * first missing one.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemOverdueInvoiceBinding {
  private final LinearLayout rootView;

  public final TextView date;

  public final TextView idText;

  public final TextView amount;

  public final TextView label;

  private ItemOverdueInvoiceBinding(LinearLayout rootView, TextView date, TextView idText, TextView amount, TextView label) {
    this.rootView = rootView;
    this.date = date;
    this.idText = idText;
    this.amount = amount;
    this.label = label;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOverdueInvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true the root is added to parent
   * afterwards, so parent must then be non-null.
   */
  public static ItemOverdueInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_overdue_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are searched beneath the given root. A view containing none of these ids fails on date,
   * the first id tried.
   */
  public static ItemOverdueInvoiceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // All four lookups succeeded here; the root must be a LinearLayout for the cast to pass.
      return new ItemOverdueInvoiceBinding((LinearLayout) rootView, date, idText, amount, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
