/*
 * Declares how detached account actions become Intents: one method builds an Intent for a
 * DetachedActionRootType, and one builds an Intent for a single DetachedActionModel.
 */
package com.mitavik.account.ui.navigation

import android.content.Intent
import com.mitavik.core.domain.models.account.action.DetachedActionModel
import com.mitavik.core.domain.models.account.action.DetachedActionRootType

interface DetachedActionStepsRouter {

    fun rootIntent(rootType: DetachedActionRootType): Intent

    fun actionIntent(model: DetachedActionModel): Intent
}
