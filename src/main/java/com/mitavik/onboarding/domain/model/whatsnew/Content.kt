/*
 * Identifies a what's-new content item by UUID, together with the activation conditions listed for
 * it.
 */
package com.mitavik.onboarding.domain.model.whatsnew

import com.mitavik.core.utils.type.toNameUuid
import java.util.UUID

data class Content(
    val id: UUID,
    val activationConditions: List<ActivationCondition>,
) {
    /**
     * Fixed ids, each built by toNameUuid from its own constant name string.
     */
    companion object {
        val MITAVIK_NL_LPR_1 = "MITAVIK_NL_LPR_1".toNameUuid()
        val MITAVIK_NL_LPR_2 = "MITAVIK_NL_LPR_2".toNameUuid()
        val MITAVIK_NL_NOTIFICATIONS = "MITAVIK_NL_NOTIFICATIONS".toNameUuid()
        val MITAVIK_NL_SCHIPOL_LAUNCH = "MITAVIK_NL_SCHIPOL_LAUNCH".toNameUuid()
    }
}
