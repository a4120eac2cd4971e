/*
 * Names the two package details result actions: close or change membership.
 */
package com.mitavik.account.ui.changeMembership

enum class PackageDetailsResultAction {
    CLOSE,
    CHANGE_MEMBERSHIP
}
