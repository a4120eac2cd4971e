/*
 * Declares a stateless singleton variant of TokenEntryModeUiModel, so instances compare by
 * identity.
 */
package com.mitavik.parking.ui.model

object TokenEntryModeGuestUserUiModel : TokenEntryModeUiModel()
