/*
 * Names promotion kinds with string values; WINBACK, as Winback, is the only one.
 */
package com.mitavik.core.domain.models.account

enum class PromotionType(val value: String) {
    WINBACK("Winback")
}
