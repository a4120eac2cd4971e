/*
 * Activation condition naming one Feature; as a data class, equal features give equal conditions.
 */
package com.mitavik.onboarding.domain.model.whatsnew

import com.mitavik.core.domain.usecases.feature.Feature

data class FeatureEnabledCondition(
    val feature: Feature,
) : ActivationCondition
