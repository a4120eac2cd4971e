package com.mitavik.parking.ui.pdp.component.header

/**
 * It defines events used by [DalsaTorViewModel].
 *
 */
internal sealed class DalsaTorEvent {
    /**
     * It shows license plate recognition information.
     *
     */
    object ShowLicensePlateRecognitionInformation : DalsaTorEvent()
}
