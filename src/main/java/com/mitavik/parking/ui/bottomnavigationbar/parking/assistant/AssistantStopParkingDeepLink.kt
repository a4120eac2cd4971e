/*
 * Empty marker produced when a link's action is stop_parking.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.assistant

class AssistantStopParkingDeepLink
