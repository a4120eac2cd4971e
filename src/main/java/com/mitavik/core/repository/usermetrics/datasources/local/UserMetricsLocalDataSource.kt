/*
 * Declares a memberless class that the metrics repository takes as its local source.
 */
package com.mitavik.core.repository.usermetrics.datasources.local

class UserMetricsLocalDataSource
