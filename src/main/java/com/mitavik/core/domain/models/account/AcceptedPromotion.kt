/*
 * Pairs a promotion date with its formatted monthly fee total, both kept as plain strings.
 */
package com.mitavik.core.domain.models.account

data class AcceptedPromotion(val promotionDate: String, val feeMonthlyTotalFormatted: String)
