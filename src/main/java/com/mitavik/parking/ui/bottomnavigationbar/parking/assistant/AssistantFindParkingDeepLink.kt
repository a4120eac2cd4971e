/*
 * Empty marker produced when a link's action is find_parking.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.assistant

class AssistantFindParkingDeepLink
