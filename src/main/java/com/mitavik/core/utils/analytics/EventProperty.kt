/*
 * Pairs an analytics key with a non-null value of any type.
 */
package com.mitavik.core.utils.analytics

data class EventProperty(val propKey: String, val propValue: Any)
