/*
 * Names loading, error, two no-results kinds and a NONE state.
 */
package com.mitavik.parking.ui.bottomnavigationbar.models

enum class LoadingUIState {
    LOADING,
    ERROR,
    NO_RESULTS,
    NO_RESERVATION_RESULTS,
    NONE
}
