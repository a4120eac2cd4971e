package com.mitavik.onboarding.ui.registration.choosemembership

import androidx.lifecycle.MediatorLiveData

/**
 * Merges the latest loading events of several sources into one, in priority order:
 * choose in progress, then show loading, then hide loading.
 */
class LoadingEventZipper(
    private val values: Array<Any?>,
    private val index: Int,
    private val result: MediatorLiveData<ChooseMembershipLoadingEvent>
): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // This source's slot is overwritten with its latest value, then all slots are checked by
        // precedence. For example, [HideLoading, ShowLoading] yields ShowLoading. If no slot holds
        // any of the three events, the result is left unchanged.
        values[index] = value
        if (values.any { it is ChooseMembershipLoadingEvent.MembershipChooseInProgress }) {
            result.value = ChooseMembershipLoadingEvent.MembershipChooseInProgress
        } else if (values.any { it is ChooseMembershipLoadingEvent.ShowLoading }) {
            result.value = ChooseMembershipLoadingEvent.ShowLoading
        } else if (values.any { it is ChooseMembershipLoadingEvent.HideLoading }) {
            result.value = ChooseMembershipLoadingEvent.HideLoading
        }
    }
}
