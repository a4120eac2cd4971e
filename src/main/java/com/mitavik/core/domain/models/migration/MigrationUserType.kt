/*
 * Categorises migration users by B2B or B2C, main or sub user and whether sub users exist; each
 * carries a fixed analytics string.
 */
package com.mitavik.core.domain.models.migration

enum class MigrationUserType(val analyticsValue: String) {
    B2B_MAIN_USER_NO_SUB_USERS("B2BMainUserNoSubUsers"),
    B2B_MAIN_USER_WITH_SUB_USERS("B2BMainUserWithSubUsers"),
    B2B_SUB_USER("B2BSubUser"),
    B2C_MAIN_USER_NO_SUB_USERS("B2CMainUserNoSubUsers"),
    B2C_MAIN_USER_WITH_SUB_USERS("B2CMainUserWithSubUsers"),
    B2C_SUB_USER("B2CSubUser"),
    INSTANT_USE("VelraVio"),
    UNKNOWN("Unknown")
}
