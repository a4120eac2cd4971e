package com.mitavik.onboarding.ui.registration.valrodex.model

/**
 * Declares no members, properties or constructor parameters.
 */
class ValroDexInfoUiModelMapper
