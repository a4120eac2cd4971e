/*
 * Pairs a button label with the callback that showDialog runs when the button is tapped.
 */
package com.mitavik.core.utils

data class DialogButton(
    val text: String,
    val action: (() -> Unit)
)
