/*
 * Sealed extras root for the bottom sheet, whose subclasses must stay in this package and module.
 */
package com.mitavik.account.ui.renvovio

import com.mitavik.core.presentation.Extras

sealed class RenvoVioBottomSheetExtras : Extras()
