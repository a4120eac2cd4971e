/*
 * Carries the upsell info and source into the view model, which rejects a null info.
 */
package com.mitavik.core.presentation.fragments.upsell.membership

import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.UpSellSource
import com.mitavik.core.presentation.Extras

data class UpSellExtras(val membershipsUpSellInfo: MembershipsUpSellInfo?, val upSellSource: UpSellSource) : Extras()
