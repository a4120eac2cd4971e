/*
 * Carries the optional assistant action that ActivityActivity reads from its launch intent.
 */
package com.mitavik.activity.ui.bottomnavigationbar

import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.presentation.Extras

data class ActivityExtras(val assistantAction: ActivityAssistantAction? = null) : Extras()
