/*
 * Texts for the sheet; message and hint may be null.
 */
package com.mitavik.parking.ui.pdp.component.inputbottomsheet

data class InputBottomSheetSpecs(
    val title: String,
    val message: String?,
    val hintText: String?
)
