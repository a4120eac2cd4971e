/*
 * Converts bank responses into domain Bank objects, keeping the list's order.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.banks.BankCode

/**
 * The webUrl is plain concatenation: baseUrl "s/" and bankCode "X" give "s/X", with no separator
 * added.
 */
fun BankResponse.toBank(baseUrl: String): Bank = Bank(
    code = BankCode.fromLabel(this.bankCode),
    name = this.bankName,
    webUrl = baseUrl + this.bankCode
)

fun BanksResponse.toBanks(): ArrayList<Bank> {
    val banks: ArrayList<Bank> = ArrayList()
    this.banks.map { banks.add(it.toBank(this.sessionUrl)) }
    return banks
}
