/*
 * Enumerates the three kinds of feedback a FeedbackEmailInfo can carry.
 */
package com.mitavik.core.domain.models.apprating

enum class FeedbackOptionType {
  NEED_HELP, FEATURE_REQUEST, APP_IMPROVEMENT;
}
