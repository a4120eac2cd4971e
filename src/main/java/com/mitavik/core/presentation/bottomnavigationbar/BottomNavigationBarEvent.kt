package com.mitavik.core.presentation.bottomnavigationbar

/**
 * Navigation targets, one for each bottom bar tab, that the view model emits when a tab is tapped.
 */
sealed class BottomNavigationBarEvent {
    object ToParking : BottomNavigationBarEvent()
    object ToReservation : BottomNavigationBarEvent()
    object ToActivity : BottomNavigationBarEvent()
    object ToAccount : BottomNavigationBarEvent()
}
