/*
 * Row of the utilities list that carries an optional ordered user identification access media.
 */
package com.mitavik.account.domain.model.utilities

import com.mitavik.core.domain.models.account.UserIdentificationAccessMedia

class OrderedUserIdentificationAccessMediasItem(
    action: UtilitiesItemAction,
    val identificationAccessMedia: UserIdentificationAccessMedia?
) : UtilitiesItem(action = action)
