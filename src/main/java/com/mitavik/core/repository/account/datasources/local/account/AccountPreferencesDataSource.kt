/*
 * Opens the private ACCOUNT_PREFERENCES SharedPreferences file on the first access to preferences
 * and reuses it afterwards.
 */
package com.mitavik.core.repository.account.datasources.local.account

import android.content.Context
import android.content.SharedPreferences

class AccountPreferencesDataSource(
    private val context: Context,
) {

    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "ACCOUNT_PREFERENCES",
            Context.MODE_PRIVATE,
        )
    }
}
