package com.mitavik.core.domain.usecases.feature

/**
 * Has no constructor parameters or members, so it holds no state.
 */
class CanEnableAndDisableFeaturesUseCase
