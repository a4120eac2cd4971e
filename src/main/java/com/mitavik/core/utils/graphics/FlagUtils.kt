/*
 * Extensions that show a country's flag drawable, found by name at runtime, on an image view or as
 * a text input's start icon.
 */
package com.mitavik.core.utils.graphics

import android.view.View
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout

object FlagUtils {

    fun ImageView.setFlag(countryCode: String) {
        try {
            // The resource name is "flag_" plus the lowercased code, so "DE" looks up the drawable
            // flag_de.
            val drawable = context.resources.getIdentifier(
                "flag_" + countryCode.lowercase(),
                "drawable",
                context.packageName
            )
            setImageResource(drawable)
            visibility = View.VISIBLE
        } catch (e: Exception) {
            // Hidden but still taking up layout space.
            visibility = View.INVISIBLE
        }
    }

    fun TextInputLayout.setFlagIcon(countryCode: String) {
        try {
            val drawable = context.resources.getIdentifier(
                "flag_" + countryCode.lowercase(),
                "drawable",
                context.packageName
            )
            this.setStartIconDrawable(drawable)
        } catch (e: Exception) {
            // No flag for it!
        }
    }
}
