/*
 * Sealed set of one-shot screen events that reach the activity through membershipEvent. Cases with
 * no data are singletons, and the others carry the exception, URL, flag or model their handler
 * needs.
 */
package com.mitavik.onboarding.ui.registration.choosemembership

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.presentation.models.membership.MembershipUIModel

sealed class ChooseMembershipEvent {
    object MembershipSelected : ChooseMembershipEvent()
    /**
     * The exception defaults to null, so the failure can be sent without a cause.
     */
    class MembershipsLoadingFailed(val exception: Exception? = null) : ChooseMembershipEvent()
    /**
     * The constructor accepts only a ResourceException, but the property widens it to Exception?.
     */
    class MembershipChooseFailed(exception: ResourceException?) : ChooseMembershipEvent() {
        val exception: Exception? = exception
    }
    object MembershipSelectedAndGoToAddVehicle : ChooseMembershipEvent()
    class OpenWebView(val url: String) : ChooseMembershipEvent()
    class ShowGroupedUI(val ismembershipgrouped: Boolean) : ChooseMembershipEvent()
    class ShowMembershipDetails(val membership: Membership) : ChooseMembershipEvent()
    class ShowPackageDetails(val membershipUiModel: MembershipUIModel) : ChooseMembershipEvent()
}
