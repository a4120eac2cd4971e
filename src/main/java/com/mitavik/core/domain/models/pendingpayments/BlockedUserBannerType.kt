/*
 * Enumerates five blocked-user banner types, with no label or other data per constant.
 */
package com.mitavik.core.domain.models.pendingpayments

enum class BlockedUserBannerType {
    OPEN_INVOICES_BANNER,
    INVALID_PAYMENT_METHOD_BANNER,
    CONTACT_HELPDESK_BANNER,
    REQUIRES_ACTIVATION_BANNER,
    SUSPENDED_SUBUSER_BANNER
}
