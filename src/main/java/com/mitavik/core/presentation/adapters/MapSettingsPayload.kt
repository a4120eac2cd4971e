/*
 * Partial-update payloads that record whether a row's open or selected state changed.
 */
package com.mitavik.core.presentation.adapters

sealed class MapSettingsPayload {
    data class OpenChange(val open: Boolean) : MapSettingsPayload()
    data class SelectedChange(val isSelected: Boolean) : MapSettingsPayload()
}
