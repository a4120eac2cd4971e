/*
 * Screen states for the B2B membership view, covering initial, loading, loaded and failed.
 */
package com.mitavik.onboarding.ui.registration.b2b.membership

import com.mitavik.core.presentation.models.membership.BaseMembershipUIModel

/**
 * Ui States for B2B membership details
 */
sealed class NewRegistrationB2BMembershipUiState {
    /**
     * Both the initial state and the loaded state can be built without a membership model.
     */
    data class Initialize(val membership: BaseMembershipUIModel? = null) : NewRegistrationB2BMembershipUiState()
    data object Loading : NewRegistrationB2BMembershipUiState()
    data class NewRegistrationB2BMembershipLoaded(val membership: BaseMembershipUIModel? = null): NewRegistrationB2BMembershipUiState()
    /**
     * A failure can be reported without an exception.
     */
    data class NewRegistrationB2BMembershipLoadFailed(val exception: Exception? = null): NewRegistrationB2BMembershipUiState()
}
