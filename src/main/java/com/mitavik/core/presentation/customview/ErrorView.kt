/*
 * Shows an error overlay with a message and an optional button. showError makes the overlay
 * visible and wires the button only when a callback is given; show and setup just call it. The two
 * init methods first set the button label, then call showError with a preset message: close for an
 * empty list, retry for a failure.
 */
package com.mitavik.core.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.mitavik.core.R
import com.mitavik.core.databinding.LayoutErrorOverlayBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutErrorOverlayBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * With no callback, the button's visibility and any earlier click listener stay as they were.
     * A button shown by a previous call therefore remains visible and active.
     */
    fun showError(errorMessage: String, onRetryClick: (() -> Unit)? = null) {
        binding.root.isVisible = true
        binding.errorMessage.text = errorMessage
        binding.retryButton.apply {
            onRetryClick?.let { action ->
                isVisible = true
                setOnClickListener { action() }
            }
        }
    }

    fun show(errorMessage: String, onRetryClick: (() -> Unit)? = null) = showError(errorMessage, onRetryClick)

    fun setup(errorMessage: String, onRetryClick: (() -> Unit)? = null) = showError(errorMessage, onRetryClick)

    /**
     * What the close action of an empty list does; the empty configuration shows that action.
     */
    var onCloseActionWhenListIsEmpty: (() -> Unit)? = null

    fun initWithEmptyConfiguration() {
        // The label is set before showError, which does not touch the text.
        binding.retryButton.setText(R.string.layouts_core_close)
        // The lambda reads the property at click time, so a handler assigned after this call is
        // still used. If the property is null, the click does nothing.
        showError(context.getString(R.string.general_empty_list_message)) { onCloseActionWhenListIsEmpty?.invoke() }
    }

    fun initWithFailedConfiguration(onRetryClick: () -> Unit) {
        binding.retryButton.setText(R.string.layouts_core_retry)
        showError(context.getString(R.string.general_error_message), onRetryClick)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
