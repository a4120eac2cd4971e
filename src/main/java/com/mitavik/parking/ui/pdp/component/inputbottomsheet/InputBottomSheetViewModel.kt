/*
 * Links the input sheet and its host: the fragment posts events, and postFailure or postSuccess
 * set validationStatus, which the fragment observes. A null message sets validationStatus to null
 * instead of Failed.
 */
package com.mitavik.parking.ui.pdp.component.inputbottomsheet

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.utils.LabelText

class InputBottomSheetViewModel : BaseViewModel() {
    val events = SingleLiveEvent<InputBottomSheetEvent>()

    fun postFailure(message: LabelText?) {
        validationStatus.value = message?.let { InputValidationStatus.Failed(it) }
    }

    fun postSuccess(validInputText: String) {
        validationStatus.value = InputValidationStatus.Success(validInputText)
    }

    val validationStatus = SingleLiveEvent<InputValidationStatus>()
}
