/*
 * Combines the update message Resource with the list of items to update.
 */
package com.mitavik.core.domain.models.account

import com.mitavik.core.domain.Resource

data class ReminderUpdateResult(
    val resource: Resource<ReminderUpdateMessage>,
    val itemsToUpdate: List<UpdateReminderModel>
)
