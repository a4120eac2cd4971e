/*
 * The two outcome states a Resource can report.
 */
package com.mitavik.core.domain

enum class ResourceStatus { SUCCESS, ERROR }
