/*
 * Mutable launch flags for the account-created screen. The no-argument constructor starts both at
 * false so onCreate can fill them in afterwards.
 */
package com.mitavik.onboarding.ui.registration.accountcreated

import com.mitavik.core.presentation.Extras

data class AccountCreatedExtras(
    var accountCreated: Boolean,
    var storePayPal: Boolean
) : Extras() {
    constructor() : this(
        accountCreated = false,
        storePayPal = false
    )
}
