/*
 * Holds only constants naming the action query key and its myplan value.
 */
package com.mitavik.core.domain.models.deeplinks

class ChangeMembershipDeepLink {

    companion object {
        private const val PARAMETER_ACTION_KEY = "action"
        private const val PARAMETER_ACTION_VALUE = "myplan"
    }
}
