/*
 * Declares showing and dismissing a rating prompt; neither takes arguments nor returns anything.
 */
package com.mitavik.core.domain.service

interface AppRatingService {
    fun showRatingPrompt()
    fun dismissRatingPrompt()
}
