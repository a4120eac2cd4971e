/*
 * Holds the dependencies of the sticker screen and a single events stream shared by
 * StickerActivity and its bottom sheet. The sheet writes events into the stream and the activity
 * observes them.
 */
package com.mitavik.parking.ui.sticker

import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.domain.usecase.parking.GetStickerDownloadUrlUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

class StickerViewModel(
    val getStickerDownloadUrlUseCase: GetStickerDownloadUrlUseCase,
    val checkIfGuestModeActiveUseCase: CheckIfGuestModeActiveUseCase,
    val parkingAnalyticsManager: ParkingAnalyticsManager,
) : BaseViewModel() {

    /**
     * Written by the sheet through its value property on button taps, cancel and close, and
     * observed by StickerActivity.
     */
    val events = SingleLiveEvent<StickerEvent>()
}
