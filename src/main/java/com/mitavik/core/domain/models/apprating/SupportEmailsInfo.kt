/*
 * Holds the help-desk and customer-panel addresses that FeedbackEmailInfo carries.
 */
package com.mitavik.core.domain.models.apprating

data class SupportEmailsInfo(
  val helpDeskEmail: String,
  val customerPanelEmail: String
)
