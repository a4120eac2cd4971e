/*
 * Outcomes of a space-number check: Success carries the accepted number, and Failed carries an
 * optional message.
 */
package com.mitavik.parking.ui.pdp.component.paybyspace

import com.mitavik.core.presentation.utils.LabelText

sealed class PayBySpaceEvent {
    data class Success(val validSpaceNumber: String) : PayBySpaceEvent()
    data class Failed(val errorMessage: LabelText? = null) : PayBySpaceEvent()
}
