/*
 * Flow event carrying a url; as a data class, equal urls give equal events.
 */
package com.mitavik.account.ui.migration

data class NavigateToPrivacyPolicy(val url: String) : MigrationFlowEvent()
