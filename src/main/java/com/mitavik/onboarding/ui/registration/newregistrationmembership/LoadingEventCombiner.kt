package com.mitavik.onboarding.ui.registration.newregistrationmembership

import androidx.lifecycle.MediatorLiveData

/**
 * Observer for one source of a MediatorLiveData. It stores that source's latest value in its own
 * slot of the shared values array, then recomputes the combined state with precedence
 * MembershipChooseInProgress, then ShowLoading, then HideLoading.
 */
internal class LoadingEventCombiner(
    private val values: Array<Any?>,
    private val index: Int,
    private val mediatorLiveData: MediatorLiveData<NewRegistrationChooseMembershipLoadingEvent>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // index must lie within values, and each source needs a distinct index so it overwrites
        // only its own last value.
        values[index] = value
        // At least one of them is in progress loading state
        values.firstOrNull {
            it is NewRegistrationChooseMembershipLoadingEvent.MembershipChooseInProgress
        }?.let {
            mediatorLiveData.value = NewRegistrationChooseMembershipLoadingEvent.MembershipChooseInProgress
            return
        }

        // At least one of them is in showing loading
        values.firstOrNull { it is NewRegistrationChooseMembershipLoadingEvent.ShowLoading }?.let {
            mediatorLiveData.value = NewRegistrationChooseMembershipLoadingEvent.ShowLoading
            return
        }

        // At least one of the input events is hide loading
        values.firstOrNull { it is NewRegistrationChooseMembershipLoadingEvent.HideLoading }?.let {
            // If no slot holds any of the three events, the mediator keeps its previous value.
            // Example: [ShowLoading, HideLoading] yields ShowLoading.
            mediatorLiveData.value = NewRegistrationChooseMembershipLoadingEvent.HideLoading
        }
    }
}
