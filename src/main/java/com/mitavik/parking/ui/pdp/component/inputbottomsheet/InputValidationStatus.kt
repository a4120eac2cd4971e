/*
 * States the sheet renders: failure with an error label, validation running, or success carrying
 * the accepted text.
 */
package com.mitavik.parking.ui.pdp.component.inputbottomsheet

import com.mitavik.core.presentation.utils.LabelText

sealed class InputValidationStatus {
    data class Failed(val errorMessage: LabelText) : InputValidationStatus()
    object InProgress : InputValidationStatus()
    data class Success(val validInputText: String) : InputValidationStatus()
}
