/*
 * Empty base type that the Adjust, Firebase and Mixpanel providers extend, adding no members.
 */
package com.mitavik.core.presentation.analytics.firebase

abstract class AnalyticsProvider
