/*
 * Contract to show an up-sell dialog from extras, then confirm or close it.
 */
package com.mitavik.core.presentation.customview.dialog.upsell

interface UpSellPresentation {

    fun show(extras: UpSellExtras)

    fun confirm()

    fun close()
}
