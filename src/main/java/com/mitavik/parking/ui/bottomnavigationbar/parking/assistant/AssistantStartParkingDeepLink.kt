/*
 * Holds the signage_code query value, null when the parameter is absent.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.assistant

class AssistantStartParkingDeepLink(
    val signageCode: String?
)
