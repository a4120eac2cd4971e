/*
 * Defines a shared list of five fee key strings.
 */
@file:JvmName("VehiclePricingUiModelKt")

package com.mitavik.core.presentation.models.vehicle

val feeKeys = listOf(
    "FeeVrn",
    "FeeVrnTotal",
    "FeeVrnMonthly",
    "FeeMonthlyTotal",
    "FeeMonthlyTotalTrial"
)
