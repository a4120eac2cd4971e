/*
 * A key paired with an optional value; equality covers both.
 */
package com.mitavik.core.repository.feedback.datasources.local.models

data class FeedbackUserPropertyDb(
    val key: String,
    val value: String?
)
