/*
 * Lists the two modes, LOGOUT and SWITCH, as plain enum constants.
 */
package com.mitavik.account.ui.switchaccount.models

enum class SwitchAccountMode {
    LOGOUT, SWITCH
}
