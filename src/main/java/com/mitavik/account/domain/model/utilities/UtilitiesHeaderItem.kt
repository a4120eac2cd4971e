/*
 * Utilities row that starts a section labelled by its header type.
 */
package com.mitavik.account.domain.model.utilities

class UtilitiesHeaderItem(
    action: UtilitiesItemAction,
    val type: UtilitiesHeaderType
) : UtilitiesItem(action = action)
