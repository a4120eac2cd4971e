/*
 * Data-free MigrationFlowEvent singleton with no payload beyond its own type.
 */
package com.mitavik.account.ui.migration

object StartSmsCodeReading : MigrationFlowEvent()
