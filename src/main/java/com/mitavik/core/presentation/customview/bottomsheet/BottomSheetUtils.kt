/*
 * Builds and shows a bottom-sheet dialog listing arbitrary items, plus a helper that wires the
 * title and close button of a sheet header. `showBottomSheet` turns each item into a
 * `BottomSheetItemUIModel` through the caller's `textOf` and optional `imageIdOf`, keeping the
 * list order. Because of that, the position the adapter reports indexes directly into the caller's
 * `list`. A tap first dismisses the dialog and then hands that position to `onItemClick`. The
 * title group is made visible only when a title is given.
 */
package com.mitavik.core.presentation.customview.bottomsheet

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mitavik.core.R
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible

fun showBottomSheet(
    context: Context,
    title: String? = null,
    list: List<Any>,
    textOf: (item: Any) -> String,
    imageIdOf: ((item: Any) -> Int?)? = null,
    onItemClick: (position: Int) -> Unit
) {
    val bottomSheet = BottomSheetDialog(context)
    bottomSheet.setContentView(R.layout.layout_bottom_sheet)
    // `findViewById` on the dialog can return null, so every later use of these views goes through
    // safe calls and silently skips missing ones.
    val recyclerView = bottomSheet.findViewById<RecyclerView>(R.id.bottom_sheet_rv)
    val titleView = bottomSheet.findViewById<AppCompatTextView>(R.id.bottom_sheet_title)
    val titleGroup = bottomSheet.findViewById<Group>(R.id.bottom_sheet_title_group)

    val sheetItems = mutableListOf<BottomSheetItemUIModel>().apply {
        list.forEach { item ->
            add(
                BottomSheetItemUIModel(
                    text = textOf(item),
                    imageRes = imageIdOf?.invoke(item)
                )
            )
        }
    }

    title?.let {
        titleView?.text = it
        titleGroup?.setVisible(true)
    }

    // The sheet is dismissed before the caller's handler runs, so that handler can open another
    // dialog without stacking on this one.
    val callback: (Int) -> Unit = { position ->
        bottomSheet.dismiss()
        onItemClick(position)
    }
    val bottomSheetAdapter = BottomSheetItemsAdapter(callback)
    bottomSheetAdapter.submitList(sheetItems)
    recyclerView?.adapter = bottomSheetAdapter

    bottomSheet.show()
}

/**
 * Meant for a `ConstraintLayout` that contains the header ids; a missing title or close view is
 * just skipped.
 */
fun ConstraintLayout.bindBottomSheetHeader(
    title: String,
    onCloseClick: (View) -> Unit
) {
    val titleView = findViewById<AppCompatTextView>(R.id.bottom_sheet_title)
    val closeButton = findViewById<AppCompatImageView>(R.id.close_button)

    titleView?.text = title

    closeButton?.setOneClickListener { onCloseClick(it) }
}
