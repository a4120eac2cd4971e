/*
 * Either unknown or available, where available may carry an eligibility profile, null by default.
 */
package com.mitavik.parking.domain.model.eligibility

sealed class EligibilityTariffToBuyStatus {
    object Unknown : EligibilityTariffToBuyStatus()
    data class Available(val eligibilityProfile: String?= null) : EligibilityTariffToBuyStatus()
}
