/*
 * Keeps the order state for one access medium and turns it into display strings. initWithExtras
 * must run first: it stores the medium, starts a basket at amount 1 and emits the first update.
 */
package com.mitavik.account.ui.utilities.order

import com.mitavik.core.domain.models.account.IdentificationAccessMedia
import com.mitavik.core.domain.usecases.configuration.FormatPriceByCountryConfigurationUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent

class ZalleZaViewModel(
    private val formatPriceByCountryConfigurationUseCase: FormatPriceByCountryConfigurationUseCase
) : BaseViewModel() {

    lateinit var orderBasketItem: OrderBasketItem
    lateinit var identificationAccessMedia: IdentificationAccessMedia

    val events = SingleLiveEvent<ZalleZaEvent>()

    /**
     * Null extras throw, and extras of any other Extras type fail the cast below with
     * ClassCastException.
     */
    override fun initWithExtras(extras: Extras?) {
        if (extras == null) {
            throw IllegalArgumentException("Bundle with Identity should be passed")
        }
        identificationAccessMedia = (extras as OrderUtilityExtras).identificationAccessMedia

        // Each initialisation replaces the basket, so a previous amount is never carried over.
        orderBasketItem = OrderBasketItem(
            item = identificationAccessMedia,
            amount = 1
        )
        updateOrderInformation()
    }

    fun updateOrderInformation() {
        val token = identificationAccessMedia?.cost?.currencySymbol.orEmpty()
        val amount = orderBasketItem.amount
        // For example, a cost of 2.5 with amount 3 gives 7.5, formatted with the cost's currency
        // symbol. Without a cost, the total is 0 and the symbol is empty.
        val price = (identificationAccessMedia?.cost?.amount ?: 0f) * amount
        val uiEvent = ZalleZaEvent.UpdateOrderInformation(
            amount = amount.toString(),
            totalPrice = formatPriceByCountryConfigurationUseCase.formatPrice(token, price),
            note = identificationAccessMedia?.identityNote
        )
        events.setValue(uiEvent)
    }
}
