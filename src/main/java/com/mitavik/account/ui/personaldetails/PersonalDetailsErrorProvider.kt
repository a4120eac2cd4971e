/*
 * Wraps a context and names the three kinds of personal-details field error.
 */
package com.mitavik.account.ui.personaldetails

import android.content.Context

class PersonalDetailsErrorProvider(
    val context: Context
) {

    enum class ErrorType {
        RequiredField, InvalidEmail, InvalidPhone
    }
}
