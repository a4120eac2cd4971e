/*
 * Declares PerformActionsOnWhatsNewContentSeenUseCase as an empty public class without constructor
 * parameters.
 */
package com.mitavik.onboarding.domain.usecase.whatsnew

public class PerformActionsOnWhatsNewContentSeenUseCase
