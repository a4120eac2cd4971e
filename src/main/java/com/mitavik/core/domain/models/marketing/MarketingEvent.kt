/*
 * Marketing message lifecycle events, each carrying a short string label.
 */
package com.mitavik.core.domain.models.marketing

enum class MarketingEvent(val label: String) {
    MESSAGE_RECEIVED("received"), MESSAGE_OPENED("pressed");

    companion object
}
