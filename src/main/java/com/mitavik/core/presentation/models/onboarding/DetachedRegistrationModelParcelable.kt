package com.mitavik.core.presentation.models.onboarding

import android.os.Parcelable
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel

/**
 * Interface that combines Parcelable capabilities with a registration model.
 * It allows the UI to pass data between screens while providing access to the underlying
 * [DetachedRegistrationModel].
 */
interface DetachedRegistrationModelParcelable : Parcelable {
    fun getRegistrationModel(): DetachedRegistrationModel
}
