package com.mitavik.core.presentation.bottomnavigationbar

import com.mitavik.core.R

/**
 * Pairs each bottom bar tab with its menu item id; the empty companion object gives extension
 * functions a place to attach.
 */
enum class BottomNavigationBarTab(val itemId: Int) {
    ParkingActionsTab(itemId = R.id.bottom_bar_navigation_parking_actions),
    ReservationTab(itemId = R.id.bottom_bar_navigation_reservation),
    ActivityTab(itemId = R.id.bottom_bar_navigation_activity),
    AccountTab(itemId = R.id.bottom_bar_navigation_account);

    companion object
}
