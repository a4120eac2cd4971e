/*
 * Events for the details screen: actions that carry a membership or a UI model to show, a
 * content-loading state, and a load failure with an optional error.
 */
package com.mitavik.onboarding.ui.registration.membershipdetails

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.presentation.models.membership.MembershipDetailsUiModel

sealed class MembershipDetailsEvent {

    sealed class Action : MembershipDetailsEvent() {
        data class MembershipSelected(val membership: Membership) : MembershipDetailsEvent()
        data class DisplayMembershipInfo(val membership: MembershipDetailsUiModel) : Action()
    }

    sealed class Loading : MembershipDetailsEvent() {
        object Content : Loading()
    }

    sealed class Failed : MembershipDetailsEvent() {
        class LoadMembership(
            error: ResourceException?
        ) : Failed() {
            /**
             * This is exposed as Exception?, so ResourceException members need a cast.
             */
            val error: Exception? = error
        }
    }
}
