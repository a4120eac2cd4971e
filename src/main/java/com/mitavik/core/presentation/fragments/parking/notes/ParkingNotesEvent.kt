/*
 * Events for the notes screen: a saved note with its text, two dialogs, and closing.
 */
package com.mitavik.core.presentation.fragments.parking.notes

sealed class ParkingNotesEvent {
    class NoteSaved(val noteText: String) : ParkingNotesEvent()
    object ShowErrorDialog : ParkingNotesEvent()
    object ShowMigratedDialog : ParkingNotesEvent()
    object CloseScreen : ParkingNotesEvent()
}
