/*
 * Holds three optional button color integers, given directly or read from a JSON object's keys.
 */
package app.braze

import com.braze.support.getColorIntegerOrNull
import org.json.JSONObject

/**
 * Colors for styling the background, text and border of a message button.
 */
data class ButtonTheme(
        val backgroundColor: Int?,
        val textColor: Int?,
        val borderColor: Int?) {
    companion object {}

    /**
     * Each color comes from getColorIntegerOrNull on its own key.
     */
    constructor(buttonThemeJson: JSONObject) : this(
            backgroundColor = buttonThemeJson.getColorIntegerOrNull("bg_color"),
            textColor = buttonThemeJson.getColorIntegerOrNull("text_color"),
            borderColor = buttonThemeJson.getColorIntegerOrNull("border_color"))

    /**
     * Prints under the name MessageButtonTheme instead of the data-class default.
     */
    override fun toString(): String =
            "MessageButtonTheme(backgroundColor=$backgroundColor, textColor=$textColor, borderColor=$borderColor)"
}
