/*
 * Implements ExternalSteps by forwarding every call to the given instance.
 */
package com.mitavik.activity.ui.navigation

class ActivityNavigation(
    private val externalSteps: ExternalSteps
) : ExternalSteps by externalSteps
