/*
 * Immutable value holding a door's ids, its garage's external id and its type.
 */
package com.mitavik.core.domain.models.parking

data class GarageDoor(val id: Int, val externalGarageId: String, val type: GarageDoorType, val doorUnitId: String)
