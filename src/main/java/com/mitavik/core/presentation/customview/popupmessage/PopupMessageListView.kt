/*
 * RecyclerView that sets itself up as a vertical list of popup messages. It spaces rows by the
 * small margin, turns off nested scrolling and uses its own PopupMessageAdapter with the string
 * callback.
 */
package com.mitavik.core.presentation.customview.popupmessage

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.R
import com.mitavik.core.presentation.decoration.VerticalSpaceItemDecoration

class PopupMessageListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {

    private val adapter = PopupMessageAdapter(PopupMessageAdapter.RemindersMessageItemCallback())

    init {
        addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_small)))
        isNestedScrollingEnabled = false
        setAdapter(adapter)
        // A LinearLayoutManager built with only a context lays rows out vertically.
        setLayoutManager(LinearLayoutManager(context))
    }
}
