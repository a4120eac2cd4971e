/*
 * Holds a note with its creation date and client id, where only id is read-only.
 */
package com.mitavik.core.repository.activity.datasources.local.models

import java.util.Date

data class HistoryNoteTagDb(
    val id: Long?,
    var note: String?,
    var createdAt: Date?,
    var clientId: Long?
) {
    constructor() : this(null, null, null, null)
}
