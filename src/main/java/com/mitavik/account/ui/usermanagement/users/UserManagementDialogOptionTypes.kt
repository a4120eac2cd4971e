/*
 * Six dialog choices, each tagged with an integer code from 0 to 5.
 */
package com.mitavik.account.ui.usermanagement.users

enum class UserManagementDialogOptionTypes(val code: Int) {
    RESEND_INVITE(0),
    EDIT(1),
    DELETE(2),
    CANCEL(3),
    INVITE_USER(4),
    INVITE_FROM_CONTACTS(5);

    companion object
}
