/*
 * Sealed, Parcelable family of assistant actions with one case, the StopParking singleton, which
 * @Parcelize makes parcelable.
 */
package com.mitavik.core.domain.models.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ActivityAssistantAction : Parcelable {

    @Parcelize
    object StopParking : ActivityAssistantAction()
}
