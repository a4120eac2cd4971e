/*
 * The data-free case of LicensePlateEntryModeUiModel; as an object, one instance serves every use.
 */
package com.mitavik.parking.ui.model

object LicensePlateEntryModeGuestUserUiModel : LicensePlateEntryModeUiModel()
