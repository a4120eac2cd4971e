/*
 * Always resolves the detached registration root to Parking with no assistant action attached.
 */
package com.mitavik.core.domain.models.onboarding

class EditLicensePlateRecognitionDetachedRegistrationModel : DetachedRegistrationModel {

    override fun getRootType(): DetachedRegistrationRootType {
        return DetachedRegistrationRootType.Parking()
    }
}
