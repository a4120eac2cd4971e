/*
 * Wraps a list of bank items; equality compares the lists element-wise.
 */
package com.mitavik.parking.ui.model.booking.bankselection

import com.mitavik.parking.ui.model.booking.BankItemUiModel

data class BankSelectionUiModel(val banks: List<BankItemUiModel>)
