/*
 * Models the confirmation screen as one of three states: no content, content that wraps a
 * MigrationConfirmationUiModel, or a transfer in progress. ConfirmationEmpty is a single shared
 * object. ConfirmationContent equals another exactly when their wrapped models are equal, so two
 * wrappers of equal models count as the same state.
 */
package com.mitavik.account.ui.migration.confirmation.model

sealed class MigrationConfirmationState {
    object ConfirmationEmpty : MigrationConfirmationState()

    class ConfirmationContent(val content: MigrationConfirmationUiModel) : MigrationConfirmationState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfirmationContent) return false
            if (content != other.content) return false
            return true
        }

        override fun hashCode(): Int {
            return content.hashCode()
        }

        override fun toString(): String {
            return "ConfirmationContent(content=$content)"
        }
    }

    class TransferLoading(@Suppress("UNUSED_PARAMETER") progress: Int = 0) : MigrationConfirmationState() {

        // The passed value is not kept; progress always starts at zero.
        private val progress: Int = 0

        /**
         * Since progress is fixed at zero, any two TransferLoading instances are equal and each
         * hashes to 0, whatever value was passed to the constructor.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransferLoading) return false
            return progress == other.progress
        }

        override fun hashCode(): Int {
            return progress
        }

        override fun toString(): String {
            return "TransferLoading(progress=$progress)"
        }
    }
}
