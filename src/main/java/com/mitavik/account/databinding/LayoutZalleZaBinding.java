/*
 * Binds the layout_zalle_za layout, a LinearLayout root, to typed views. The header subtree is
 * wrapped in its own LayoutBottomsheetHeaderBinding, alongside a banner, decrease and increase
 * buttons, amount and total-price texts and a checkout button. bind resolves the ids in order and
 * builds the nested header binding as soon as the header view is found. Two public fields are
 * second names for views that already have fields, so each pair refers to one view.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutBottomsheetHeaderBinding;
import com.mitavik.core.presentation.customview.banner.BannerView;

public final class LayoutZalleZaBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: the header's own children are reached through it.
   */
  public final LayoutBottomsheetHeaderBinding bottomSheetHeader;

  public final BannerView notesTv;

  public final ImageView amountDecreaseBtn;

  public final TextView amountTv;

  public final ImageView amountIncreaseBtn;

  /**
   * The same TextView object as amountTv, assigned from the same constructor argument.
   */
  public final TextView amount;

  public final TextView totalPriceTv;

  /**
   * The same TextView object as totalPriceTv; changing either field's view changes both.
   */
  public final TextView totalPrice;

  public final Button checkoutBtn;

  /**
   * Takes seven views, not nine, because amount and totalPrice are filled from amountTv and
   * totalPriceTv.
   */
  private LayoutZalleZaBinding(LinearLayout rootView, LayoutBottomsheetHeaderBinding bottomSheetHeader, BannerView notesTv, ImageView amountDecreaseBtn, TextView amountTv, ImageView amountIncreaseBtn, TextView totalPriceTv, Button checkoutBtn) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.notesTv = notesTv;
    this.amountDecreaseBtn = amountDecreaseBtn;
    this.amountTv = amountTv;
    this.amountIncreaseBtn = amountIncreaseBtn;
    this.amount = amountTv;
    this.totalPriceTv = totalPriceTv;
    this.totalPrice = totalPriceTv;
    this.checkoutBtn = checkoutBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutZalleZaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutZalleZaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_zalle_za, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutZalleZaBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_header;
      View bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }
      // The header subtree goes to LayoutBottomsheetHeaderBinding.bind before the remaining ids
      // here are checked, so that call runs even if a later lookup in this method fails.
      LayoutBottomsheetHeaderBinding binding_bottomSheetHeader = LayoutBottomsheetHeaderBinding.bind(bottomSheetHeader);

      id = R.id.notes_tv;
      BannerView notesTv = ViewBindings.findChildViewById(rootView, id);
      if (notesTv == null) {
        break missingId;
      }

      id = R.id.amount_decrease_btn;
      ImageView amountDecreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (amountDecreaseBtn == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amount_increase_btn;
      ImageView amountIncreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (amountIncreaseBtn == null) {
        break missingId;
      }

      // Only total_price_tv is looked up; totalPrice gets no id of its own.
      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.checkout_btn;
      Button checkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast; the header is passed as its binding, not as
      // its view.
      return new LayoutZalleZaBinding((LinearLayout) rootView, binding_bottomSheetHeader, notesTv, amountDecreaseBtn, amountTv, amountIncreaseBtn, totalPriceTv, checkoutBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
