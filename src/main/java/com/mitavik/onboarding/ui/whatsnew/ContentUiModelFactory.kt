package com.mitavik.onboarding.ui.whatsnew

/**
 * Declares no members or constructor parameters, so every instance holds no state.
 */
class ContentUiModelFactory
