package com.mitavik.account.ui.utilities.order

import com.mitavik.core.domain.models.account.IdentificationAccessMedia
import com.mitavik.core.presentation.Extras

/**
 * ZalleZaViewModel.initWithExtras casts any non-null extras to this class.
 */
class OrderUtilityExtras(
    val identificationAccessMedia: IdentificationAccessMedia
) : Extras()
