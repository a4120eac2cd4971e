/*
 * Pairs each identity status with its text; the empty companion can host extensions.
 */
package com.mitavik.core.domain.models.account

/**
 * Class encapsulating IdentityStatus.
 */
enum class IdentityStatus(val type: String) {
    NOT_FOUND("NotFound"),
    UNKNOWN("");

    companion object
}
