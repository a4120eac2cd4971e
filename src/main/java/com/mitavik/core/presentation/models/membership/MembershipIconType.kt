/*
 * The badge style for details; the mapper picks PREMIUM only for private monthly plans.
 */
package com.mitavik.core.presentation.models.membership

enum class MembershipIconType {
    NONE,
    PREMIUM
}
