package com.mitavik.core.domain.usecases.account

/**
 * Has no members, so an instance carries no state or behaviour.
 */
class GetLocalCountryVrnsUseCase
