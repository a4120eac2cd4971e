/*
 * Carries the document type from the launching intent to GalraRexViewModel.handleExtras.
 */
package com.mitavik.onboarding.ui.registration.galrarex

import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.core.presentation.Extras

internal data class GalraRexExtras(
    val galraRexType: GalraRexType
) : Extras()
