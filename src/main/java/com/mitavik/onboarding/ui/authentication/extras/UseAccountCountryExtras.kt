/*
 * Extras marker with no fields or state, visible only inside its module.
 */
package com.mitavik.onboarding.ui.authentication.extras

import com.mitavik.core.presentation.Extras

internal class UseAccountCountryExtras : Extras()
