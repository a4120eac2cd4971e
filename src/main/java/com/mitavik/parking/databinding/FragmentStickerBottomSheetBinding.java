/*
 * Binds the fragment_sticker_bottom_sheet layout: a close icon, a warning cell view and two
 * buttons for ordering and downloading a sticker. Both inflate methods finish in bind, which finds
 * the four children by id and returns the binding only when all are present, else throws naming
 * the first missing id.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.core.presentation.customview.cell.CellView;
import com.mitavik.parking.R;

public final class FragmentStickerBottomSheetBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CellView stickerWarningCellView;

    /**
     * The two MaterialButton fields share a class, so they are told apart only by the ids used in
     * bind; swapping them in the constructor call would still compile.
     */
    @NonNull
    public final MaterialButton orderStickerButton;

    @NonNull
    public final MaterialButton downloadStickerButton;

    public FragmentStickerBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeButton, @NonNull CellView stickerWarningCellView,
            @NonNull MaterialButton orderStickerButton,
            @NonNull MaterialButton downloadStickerButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.stickerWarningCellView = stickerWarningCellView;
        this.orderStickerButton = orderStickerButton;
        this.downloadStickerButton = downloadStickerButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only lends layout params, and attachment
        // happens below so bind receives the layout root.
        View root = inflater.inflate(R.layout.fragment_sticker_bottom_sheet, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStickerBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // A null from findChildViewById breaks to the throw with id left at the failing lookup.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.sticker_warning_cell_view;
            CellView stickerWarningCellView = ViewBindings.findChildViewById(rootView, id);
            if (stickerWarningCellView == null) {
                break missingId;
            }

            id = R.id.order_sticker_button;
            MaterialButton orderStickerButton = ViewBindings.findChildViewById(rootView, id);
            if (orderStickerButton == null) {
                break missingId;
            }

            id = R.id.download_sticker_button;
            MaterialButton downloadStickerButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadStickerButton == null) {
                break missingId;
            }
            // Arguments match the constructor order: close icon, warning cell, order button,
            // download button.
            return new FragmentStickerBottomSheetBinding((LinearLayout) rootView, closeButton,
                    stickerWarningCellView, orderStickerButton, downloadStickerButton);
        }
        // getResourceName expands the id to package:type/entry form; with only the download button
        // absent, the message names download_sticker_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
