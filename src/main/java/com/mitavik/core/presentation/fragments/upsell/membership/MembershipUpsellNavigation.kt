/*
 * Holder that gives the fragment an injected ExternalSteps implementation.
 */
package com.mitavik.core.presentation.fragments.upsell.membership

import javax.inject.Inject

class MembershipUpsellNavigation @Inject constructor(val externalSteps: ExternalSteps)
