/*
 * Activation condition holding a list of supported brands.
 */
package com.mitavik.onboarding.domain.model.whatsnew

import com.mitavik.core.repository.configuration.Brand

data class CorrectBrandCondition(
    val supportedBrands: List<Brand>,
) : ActivationCondition
