/*
 * Lists the screen events as a sealed class, so a when over them can cover every case without an
 * else branch.
 */
package com.mitavik.parking.ui.pdp.component.cyvazo

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.parking.ui.model.CyvaZoUiModel

sealed class CyvaZoEvent {
    object ShowTransactionError : CyvaZoEvent()
    object Close : CyvaZoEvent()
    object ShowLoading : CyvaZoEvent()
    data class ShowContent(val summaryModel: CyvaZoUiModel) : CyvaZoEvent()
    class OpenAddOrEditNote(
        val parkingAction: ParkingAction,
        val note: String?
    ) : CyvaZoEvent()
    data class OpenStandalonePdpScreen(val signageCode: String) : CyvaZoEvent()
}
