/*
 * Resolves the detached registration root to Parking, leaving its action at the null default.
 */
package com.mitavik.core.domain.models.onboarding

class MapDetachedRegistrationModel : DetachedRegistrationModel {

    override fun getRootType(): DetachedRegistrationRootType {
        return DetachedRegistrationRootType.Parking()
    }
}
