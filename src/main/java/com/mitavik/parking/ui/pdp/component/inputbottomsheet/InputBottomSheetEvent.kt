/*
 * Outcomes the sheet reports: raw submission, validated text, or cancellation.
 */
package com.mitavik.parking.ui.pdp.component.inputbottomsheet

sealed class InputBottomSheetEvent {
    data class InputSubmitted(val inputText: String) : InputBottomSheetEvent()
    data class InputValidated(val validatedInput: String) : InputBottomSheetEvent()
    object Cancelled : InputBottomSheetEvent()
}
