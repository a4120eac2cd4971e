/*
 * Reasons a parking slice load can fail, set by SlicesService.
 */
package com.mitavik.core.slices.model

sealed class SliceError {
    object UserNeedsLogin : SliceError()
    object Unknown : SliceError()
}
