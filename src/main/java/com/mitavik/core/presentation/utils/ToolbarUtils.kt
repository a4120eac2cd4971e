/*
 * Configures a toolbar whose layout holds a title TextView and a close ImageView. It installs the
 * toolbar as the support action bar, sets the title, applies a button mode, then applies a color
 * style. The mode decides whether the up arrow and close button show, which callback each one
 * calls, and the title's end margin. Style runs last, so its tint reaches whatever navigation icon
 * the mode step left in place.
 */
package com.mitavik.core.presentation.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.mitavik.core.R
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible

fun setupToolbar(
    activity: AppCompatActivity,
    toolbar: Toolbar,
    title: String? = null,
    style: ToolbarStyle = ToolbarStyle.DEFAULT,
    mode: ToolbarButtonMode = ToolbarButtonMode.NONE,
    onCloseClick: ((View) -> Unit)? = null,
    onBackClick: ((View) -> Unit)? = null
) {
    // Must come first, because supportActionBar below is read from the toolbar installed here.
    activity.setSupportActionBar(toolbar)
    // The layout must contain both ids, or these !! lookups throw NullPointerException.
    val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)!!
    val toolbarCloseButton = toolbar.findViewById<ImageView>(R.id.toolbar_close_button)!!

    // A null title keeps the text the layout already has.
    title?.let {
        toolbarTitle.text = it
    }

    val actionBar = activity.supportActionBar
    // Hides the built-in action bar title so only toolbar_title shows text.
    actionBar?.setDisplayShowTitleEnabled(false)
    when (mode) {
        ToolbarButtonMode.NONE -> {
            actionBar?.setDisplayHomeAsUpEnabled(false)
            // Clearing the listener drops a back handler left by an earlier call on the same
            // toolbar.
            toolbar.setNavigationOnClickListener(null)
            toolbarCloseButton.setVisible(false)
        }

        ToolbarButtonMode.BACK -> {
            actionBar?.setDisplayHomeAsUpEnabled(true)
            toolbarCloseButton.setVisible(false)
            // Set onClick listener to back arrow
            toolbar.setNavigationOnClickListener(onBackClick?.let { View.OnClickListener(it) })
            // The cast throws unless the title's parent is a ConstraintLayout; only the end margin
            // is set, and the other sides become 0.
            val titleParams = toolbarTitle.layoutParams as ConstraintLayout.LayoutParams
            titleParams.setMargins(
                0, 0, activity.resources.getDimensionPixelSize(R.dimen.toolbar_margin_end), 0
            )
            toolbarTitle.layoutParams = titleParams
        }

        ToolbarButtonMode.CLOSE -> {
            actionBar?.setDisplayHomeAsUpEnabled(false)
            toolbar.setNavigationOnClickListener(null);
            // Zero margins undo an end margin left by an earlier BACK setup.
            val titleParams = toolbarTitle.layoutParams as ConstraintLayout.LayoutParams
            titleParams.setMargins(
                0, 0, 0, 0
            )
            toolbarTitle.layoutParams = titleParams
            // Show close button
            toolbarCloseButton.setVisible(true)
            // In CLOSE mode the close button calls onCloseClick, or onBackClick where no
            // onCloseClick is given.
            toolbarCloseButton.setOneClickListener {
                (onCloseClick ?: onBackClick)?.invoke(it)
            }
        }

        // The back arrow calls onBackClick, while the close button calls only onCloseClick, with
        // no fallback; a null onCloseClick makes it do nothing.
        ToolbarButtonMode.BACK_AND_CLOSE -> {
            actionBar?.setDisplayHomeAsUpEnabled(true)
            toolbarCloseButton.setVisible(false)
            // Set onClick listener to back arrow
            toolbar.setNavigationOnClickListener(onBackClick?.let { View.OnClickListener(it) })
            val titleParams = toolbarTitle.layoutParams as ConstraintLayout.LayoutParams
            titleParams.setMargins(
                0, 0, activity.resources.getDimensionPixelSize(R.dimen.toolbar_margin_end), 0
            )
            toolbarTitle.layoutParams = titleParams
            // Show close button
            toolbarCloseButton.setVisible(true)
            toolbarCloseButton.setOneClickListener {
                onCloseClick?.invoke(it)
            }
        }
    }

    when (style) {
        ToolbarStyle.ACCENT_PARKING -> {
            toolbar.setBackgroundColor(ContextCompat.getColor(activity, com.mitavik.core.R.color.accentParking))
            toolbarTitle.setTextColor(ContextCompat.getColor(activity, com.mitavik.core.R.color.accentForegroundPrimary))
            // navigationIcon is null when no icon is set, and then this tint is skipped.
            toolbar.navigationIcon?.let {
                // mutate keeps the tint from spreading to other drawables that share the same
                // constant state.
                val wrappedIcon = DrawableCompat.wrap(it).mutate()
                DrawableCompat.setTint(
                    wrappedIcon,
                    ContextCompat.getColor(activity, com.mitavik.core.R.color.accentForegroundPrimary)
                )
                toolbar.navigationIcon = wrappedIcon
            }
            // The close icon is tinted in every mode, even where it stays hidden.
            val wrappedCloseIcon = DrawableCompat.wrap(toolbarCloseButton.drawable).mutate()
            DrawableCompat.setTint(
                wrappedCloseIcon,
                ContextCompat.getColor(activity, com.mitavik.core.R.color.accentForegroundPrimary)
            )
            toolbarCloseButton.setImageDrawable(wrappedCloseIcon)
        }

        // Colors and icons stay as the layout and theme define them.
        ToolbarStyle.DEFAULT -> {
            // do nothing
        }
    }
}
