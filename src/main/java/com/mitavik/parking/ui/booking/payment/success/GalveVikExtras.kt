package com.mitavik.parking.ui.booking.payment.success

import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.presentation.Extras

/**
 * The only Extras type GalveVikViewModel.initialize accepts without throwing.
 */
internal data class GalveVikExtras(
    val booking: Booking
) : Extras()
