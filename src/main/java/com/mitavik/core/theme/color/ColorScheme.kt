/*
 * Two-case sealed type that currentComposeColors picks from the configuration's night flags.
 */
package com.mitavik.core.theme.color

sealed class ColorScheme {
    object Light : ColorScheme()
    object Dark : ColorScheme()
}
