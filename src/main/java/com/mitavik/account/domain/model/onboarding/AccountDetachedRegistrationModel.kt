/*
 * Implements DetachedRegistrationModel for the account area, so every call to getRootType returns
 * Account.
 */
package com.mitavik.account.domain.model.onboarding

import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationRootType

class AccountDetachedRegistrationModel : DetachedRegistrationModel {
    override fun getRootType(): DetachedRegistrationRootType = DetachedRegistrationRootType.Account
}
