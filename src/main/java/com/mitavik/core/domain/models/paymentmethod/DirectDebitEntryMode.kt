/*
 * Separates the ALLAREN direct debit entry mode from every OTHER mode.
 */
package com.mitavik.core.domain.models.paymentmethod

enum class DirectDebitEntryMode {
    ALLAREN,
    OTHER
}
