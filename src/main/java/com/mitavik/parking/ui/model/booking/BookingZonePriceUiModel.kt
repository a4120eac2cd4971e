/*
 * Holds a zone's price lines with request details, costs and instructions, and can travel between
 * Android components as a Parcelable.
 */
package com.mitavik.parking.ui.model.booking

import android.os.Parcelable
import com.mitavik.core.presentation.customview.instruction.InstructionUiModel
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, private ones included, so both list element types
 * must be parcelable too.
 */
@Parcelize
data class BookingZonePriceUiModel(
    val prices: List<PriceBreakdownItemUIModel>,
    private val signature: String?,
    private val requestDateTime: String?,
    private val reservationCost: Double?,
    private val totalCost: Double?,
    private val instructions: List<InstructionUiModel>
) : Parcelable
