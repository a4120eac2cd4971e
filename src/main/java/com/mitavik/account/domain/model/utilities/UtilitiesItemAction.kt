/*
 * Kinds of utilities row: a header, an ordered entry, or one available to order.
 */
package com.mitavik.account.domain.model.utilities

enum class UtilitiesItemAction {
    Header, Ordered, AvailableToOrder
}
