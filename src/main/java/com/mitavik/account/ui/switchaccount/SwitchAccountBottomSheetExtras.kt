/*
 * Carries the optional mode handed to the view model's initialize; it is null only when the
 * fragment has no arguments bundle.
 */
package com.mitavik.account.ui.switchaccount

import com.mitavik.account.ui.switchaccount.models.SwitchAccountMode
import com.mitavik.core.presentation.Extras

data class SwitchAccountBottomSheetExtras(var mode: SwitchAccountMode? = null) : Extras()
