/*
 * Defines the one-off events the activity receives through the view model's events LiveData. The
 * activity also sets OpenWebView and MembershipSelected itself from adapter clicks.
 */
package com.mitavik.onboarding.ui.registration.newregistrationmembership

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.presentation.models.membership.MembershipUIModel

sealed class NewRegistrationChooseMembershipEvent {
    /**
     * Keeps the constructor's ResourceException but exposes it under the wider Exception? type;
     * either may be null.
     */
    class MembershipChooseFailed(resourceException: ResourceException?) :
        NewRegistrationChooseMembershipEvent() {
        val resourceException: Exception? = resourceException
    }
    object MembershipSelected : NewRegistrationChooseMembershipEvent()
    object MembershipSelectedAndGoToAddVehicle : NewRegistrationChooseMembershipEvent()
    /**
     * The exception defaults to null, so a failure can be reported without a cause.
     */
    class MembershipsLoadingFailed(val exception: Exception? = null) :
        NewRegistrationChooseMembershipEvent()
    class ShowPackageDetails(val membershipUIModel: MembershipUIModel) :
        NewRegistrationChooseMembershipEvent()
    class OpenWebView(val url: String) : NewRegistrationChooseMembershipEvent()
    class ShowGroupedUI(val grouped: Boolean) : NewRegistrationChooseMembershipEvent()
    class ShowMembershipDetails(val membership: Membership) :
        NewRegistrationChooseMembershipEvent()
}
