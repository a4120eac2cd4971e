/*
 * Row of the utilities list with an optional identification access media and whether buying is
 * enabled.
 */
package com.mitavik.account.domain.model.utilities

import com.mitavik.core.domain.models.account.IdentificationAccessMedia

class UserIdentificationAccessMediasItem(
    action: UtilitiesItemAction,
    val identificationAccessMedia: IdentificationAccessMedia?,
    val buyingEnabled: Boolean
) : UtilitiesItem(action = action)
