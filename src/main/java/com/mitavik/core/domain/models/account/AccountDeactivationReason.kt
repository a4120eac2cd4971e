/*
 * Either a predefined deactivation reason with an id and text, or the single OtherReason object.
 */
package com.mitavik.core.domain.models.account

sealed class AccountDeactivationReason {
    data class PredefinedReason(val id: Long, val text: String) : AccountDeactivationReason()
    object OtherReason : AccountDeactivationReason()
}
