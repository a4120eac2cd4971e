package com.mitavik.onboarding.ui.registration.paymentmethods.addpromocode

import com.mitavik.core.presentation.Extras

/**
 * Navigation extras that carry the Allaren terms text in allarenTerms.
 */
class DorreNexNavigationExtras(val allarenTerms: String) : Extras()
