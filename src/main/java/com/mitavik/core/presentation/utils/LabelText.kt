/*
 * Describes a label as literal text, a string resource, or a string resource with string format
 * arguments. Each variant is Parcelable through @Parcelize, and is turned into a String only when
 * resolveText is given a Context.
 */
package com.mitavik.core.presentation.utils

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class LabelText: Parcelable {
    @Parcelize
    data class FromText(val text: String) : LabelText()

    @Parcelize
    data class FromResource(@StringRes val resource: Int) : LabelText()

    @Parcelize
    @Suppress("ArrayInDataClass")
    data class FromResourceWithArgs(@StringRes val resource: Int, val args: Array<String>) : LabelText() {
        // Arguments are compared by content, not by array reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FromResourceWithArgs) return false
            if (resource != other.resource) return false
            return args.contentEquals(other.args)
        }

        override fun hashCode(): Int {
            // Uses the content hash of args so it agrees with equals: two labels with separate
            // arrays holding the same strings get the same hash code.
            return resource * 31 + args.contentHashCode()
        }
    }
}

fun LabelText.resolveText(context: Context): String {
    // The when covers every sealed subclass, so adding a subclass forces a new branch; args are
    // spread as vararg format arguments to getString.
    return when (this) {
        is LabelText.FromText -> this.text
        is LabelText.FromResource -> context.getString(this.resource)
        is LabelText.FromResourceWithArgs -> context.getString(this.resource, *this.args)
    }
}

/**
 * The same as [LabelText.resolveText], for callers that pass the label as an argument.
 */
@JvmName("resolveTextOf")
fun resolveText(text: LabelText, context: Context): String = text.resolveText(context)
