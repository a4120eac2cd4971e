/*
 * Holds one phone number string and whether it is currently selected.
 */
package com.mitavik.onboarding.ui.registration.preregistration

data class PreRegistrationNumber(val number: String, val isSelected: Boolean)
