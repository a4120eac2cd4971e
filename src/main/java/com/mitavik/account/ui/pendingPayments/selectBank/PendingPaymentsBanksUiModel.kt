/*
 * Wraps the bank rows that the fragment submits to its adapter.
 */
package com.mitavik.account.ui.pendingPayments.selectBank

data class PendingPaymentsBanksUiModel(val bankList: ArrayList<BankSelectionUIModel>)
