package com.mitavik.core.presentation.bottomnavigationbar.navigation

/**
 * Every ExternalSteps call is forwarded unchanged to steps through Kotlin interface delegation.
 */
class BottomNavigationBarNavigation(private val steps: ExternalSteps) : ExternalSteps by steps
