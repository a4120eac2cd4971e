package com.mitavik.core.domain.models.activity

/**
 * There are no defaults, so callers must pass all three values, nulls included, through the public
 * constructor.
 */
data class ActivityTransactionBooking private constructor(
    val id: String?,
    val isCancelled: Boolean?,
    val cancellationDate: String?
) {
    // Public constructor takes the cancellation flag first; equality, hashing and toString follow id order.
    constructor(
        isCancelled: Boolean?,
        id: String?,
        cancellationDate: String?
    ) : this(id, isCancelled, cancellationDate)
}
