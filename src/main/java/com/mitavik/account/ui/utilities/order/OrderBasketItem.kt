/*
 * Pairs one identification access medium with the quantity the user is ordering.
 */
package com.mitavik.account.ui.utilities.order

import com.mitavik.core.domain.models.account.IdentificationAccessMedia

data class OrderBasketItem(
    var item: IdentificationAccessMedia,
    var amount: Int,
)
