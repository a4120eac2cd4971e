/*
 * A sealed base with no members, so its subclasses must be declared in this same package and
 * module.
 */
package com.mitavik.parking.ui.model

sealed class TokenEntryModeUiModel
