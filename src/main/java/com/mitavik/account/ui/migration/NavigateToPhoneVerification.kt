/*
 * Data-free MigrationFlowEvent singleton; observers need only match its type.
 */
package com.mitavik.account.ui.migration

object NavigateToPhoneVerification : MigrationFlowEvent()
