/*
 * Three loading states; each is a single shared object instance.
 */
package com.mitavik.onboarding.ui.registration.choosemembership

sealed class ChooseMembershipLoadingEvent {
    object ShowLoading : ChooseMembershipLoadingEvent()
    object HideLoading : ChooseMembershipLoadingEvent()
    object MembershipChooseInProgress : ChooseMembershipLoadingEvent()
}
