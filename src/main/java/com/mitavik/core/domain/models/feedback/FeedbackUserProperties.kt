/*
 * Wraps string key-value pairs in a LinkedHashMap, which keeps their insertion order.
 */
package com.mitavik.core.domain.models.feedback

class FeedbackUserProperties(private val entries: LinkedHashMap<String, String>)
