/*
 * Bundles the booking and its bank list for BookingBankSelectionViewModel.setExtras, which throws
 * on any other Extras type.
 */
package com.mitavik.parking.ui.booking.bankselection

import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.presentation.Extras

data class BankSelectionExtras(val booking: Booking, val banks: List<Bank>): Extras()
