/*
 * Sealed base of the license plate entry mode cases, which lets a when over them be exhaustive.
 */
package com.mitavik.parking.ui.model

sealed class LicensePlateEntryModeUiModel
