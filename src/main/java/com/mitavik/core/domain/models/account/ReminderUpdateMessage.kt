/*
 * Holds the non-null title and message text of a reminder update.
 */
package com.mitavik.core.domain.models.account

data class ReminderUpdateMessage(
    val title: String,
    val message: String
)
