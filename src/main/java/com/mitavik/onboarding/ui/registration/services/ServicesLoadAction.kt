/*
 * A callable action that asks the activity's view model to load services.
 */
package com.mitavik.onboarding.ui.registration.services

class ServicesLoadAction(
    private val activity: ServicesActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.loadServices()
    }
}
