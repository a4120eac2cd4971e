/*
 * Couples an address with optional company name, registration and VAT numbers.
 */
package com.mitavik.onboarding.domain.model

data class AccountAddressData(

    val address: AccountAddress = AccountAddress(),

    var companyName: String? = null,

    var kvkNumber: String? = null,

    val companyVatNumber: String? = null
)
