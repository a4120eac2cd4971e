/*
 * View helpers: a search for a view by tag, a click listener wrapped in OneClickListener, and a
 * visibility toggle.
 */
package com.mitavik.core.presentation.extensions

import android.view.View
import android.view.ViewGroup
import com.mitavik.core.presentation.listeners.OneClickListener

@Suppress("unused")
fun View.findViewByTag(tag: Any): View? {
    return findViewByTagRecursive(tag, this)
}

/**
 * Returns the first match from findViewWithTag on this view. If there is none, it recurses into
 * each child in index order, and returns null if nothing matches.
 */
fun findViewByTagRecursive(tag: Any?, view: View): View? {
    val taggedView = view.findViewWithTag<View>(tag)
    if (taggedView != null) {
        return taggedView
    }

    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val currentView = view.getChildAt(i)
            val taggedDescendant: View? = findViewByTagRecursive(tag, currentView)
            if (taggedDescendant != null) {
                return taggedDescendant
            }
        }
    }
    return null
}

@Suppress("unused")
fun View.setOneClickListener(onOneClick: (View) -> Unit) {
    setOnClickListener(OneClickListener { onOneClick.invoke(it) })
}

@Suppress("unused")
fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
