/*
 * Display data for a recommended off-street option, whose price may be null.
 */
package com.mitavik.parking.ui.model

data class RecommendedOffStreetUiModel(val distance: Int, val price: String?)
