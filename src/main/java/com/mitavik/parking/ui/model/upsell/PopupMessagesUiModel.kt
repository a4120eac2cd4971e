/*
 * Holds popup messages and a flag saying whether to show them.
 */
package com.mitavik.parking.ui.model.upsell

data class PopupMessagesUiModel(
    val messages: List<String>,
    val shouldShowMessages: Boolean
) {
    /**
     * Defaults to an empty message list that is hidden.
     */
    constructor() : this(
        messages = emptyList(),
        shouldShowMessages = false
    )
}
