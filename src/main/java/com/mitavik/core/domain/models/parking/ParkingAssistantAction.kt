/*
 * A closed set of two singleton actions: find parking or start parking.
 */
package com.mitavik.core.domain.models.parking

sealed class ParkingAssistantAction {
    object FindParking : ParkingAssistantAction()
    object StartParking : ParkingAssistantAction()
}
