/*
 * Maps a domain garage door to its UI model, copying its id and door unit id.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.parking.GarageDoor

fun GarageDoorUiModel.Companion.fromGarageDoor(door: GarageDoor) =
    GarageDoorUiModel(doorId = door.id, doorUnitId = door.doorUnitId)
