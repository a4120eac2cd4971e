/*
 * The only event this information screen emits; handleEvent answers Close by finishing the
 * activity.
 */
package com.mitavik.parking.ui.booking.information

sealed class BookingInformationEvent {

    object Close : BookingInformationEvent()
}
