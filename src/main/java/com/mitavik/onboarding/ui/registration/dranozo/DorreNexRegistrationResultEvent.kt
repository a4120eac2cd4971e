/*
 * One-off signals from the view model telling the activity how to finish.
 */
package com.mitavik.onboarding.ui.registration.dranozo

internal sealed class DorreNexRegistrationResultEvent {
    object NavigateNext : DorreNexRegistrationResultEvent()
    object Close : DorreNexRegistrationResultEvent()
}
