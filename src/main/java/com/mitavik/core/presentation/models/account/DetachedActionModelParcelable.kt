/*
 * Parcelable types bound to a DetachedActionModel subtype T, each exposing an optional
 * PdpDetachedActionModel.
 */
package com.mitavik.core.presentation.models.account

import android.os.Parcelable

import com.mitavik.core.domain.models.account.action.DetachedActionModel
import com.mitavik.core.domain.models.account.action.PdpDetachedActionModel

interface DetachedActionModelParcelable<T : DetachedActionModel> : Parcelable {
    val pdpDetachedAction: PdpDetachedActionModel?
}
