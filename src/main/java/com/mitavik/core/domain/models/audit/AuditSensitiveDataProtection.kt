/*
 * Pairs each kind of sensitive audit value with a fixed masking pattern string.
 */
package com.mitavik.core.domain.models.audit

enum class AuditSensitiveDataProtection(val mask: String) {
    VRN(mask = "###XXXXXXXXXXXXXXXXX"),
    MOBILE(mask = "XXXXXX##############")
}
