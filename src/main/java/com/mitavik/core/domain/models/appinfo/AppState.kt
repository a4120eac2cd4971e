/*
 * Two states: app in the foreground or in the background.
 */
package com.mitavik.core.domain.models.appinfo

enum class AppState {

    IN_FOREGROUND,
    IN_BACKGROUND,
}
