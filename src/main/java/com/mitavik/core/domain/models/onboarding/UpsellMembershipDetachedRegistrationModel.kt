/*
 * Resolves the detached registration root to Account, with no data carried.
 */
package com.mitavik.core.domain.models.onboarding

class UpsellMembershipDetachedRegistrationModel : DetachedRegistrationModel {

    override fun getRootType(): DetachedRegistrationRootType {
        return DetachedRegistrationRootType.Account
    }
}
