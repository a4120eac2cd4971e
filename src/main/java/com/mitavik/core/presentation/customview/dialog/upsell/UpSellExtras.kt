/*
 * Dialog extras that carry which up-sell dialog type to show, ConfirmParking by default.
 */
package com.mitavik.core.presentation.customview.dialog.upsell

import com.mitavik.core.domain.models.upsell.UpSellDialogType
import com.mitavik.core.presentation.Extras

open class UpSellExtras(
    open var dialogType: UpSellDialogType = UpSellDialogType.ConfirmParking
) : Extras()
