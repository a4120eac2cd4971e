package com.mitavik.core.domain.exceptions.parking

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.parking.PendingPayment

/**
 * Exception signalling that a payment is still pending.
 *
 * @property pendingPayment The pending payment details
 */
class PaymentPendingException(
  val pendingPayment: PendingPayment,
) : ResourceException()
