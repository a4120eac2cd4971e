/*
 * Extras subtype that carries one flag, isB2BFlow, for the pre-registration flow.
 */
package com.mitavik.onboarding.ui.registration.preregistration

import com.mitavik.core.presentation.Extras

data class PreregistrationExtras(val isB2BFlow: Boolean) : Extras()
