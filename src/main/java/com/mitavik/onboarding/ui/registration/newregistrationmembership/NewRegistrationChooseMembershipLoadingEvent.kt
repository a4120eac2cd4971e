/*
 * The activity shows its progress overlay for ShowLoading and MembershipChooseInProgress and
 * schedules the hide on HideLoading.
 */
package com.mitavik.onboarding.ui.registration.newregistrationmembership

sealed class NewRegistrationChooseMembershipLoadingEvent {
    object HideLoading : NewRegistrationChooseMembershipLoadingEvent()
    object ShowLoading : NewRegistrationChooseMembershipLoadingEvent()
    object MembershipChooseInProgress : NewRegistrationChooseMembershipLoadingEvent()
}
