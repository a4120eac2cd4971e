/*
 * Wraps a nullable string, tagged by subclass as plain or HTML-encoded.
 */
package com.mitavik.core.presentation.utils

abstract class Text(val text: String?) {
    class PlainText(text: String?) : Text(text)
    class HtmlEncodedText(text: String?) : Text(text)
}
