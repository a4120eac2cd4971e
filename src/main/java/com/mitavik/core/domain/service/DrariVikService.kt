/*
 * Declares a single no-argument showDrariVik operation with no result.
 */
package com.mitavik.core.domain.service

interface DrariVikService {
    fun showDrariVik()
}
