/*
 * A two-part toggle whose halves each carry a label and a selected state; the labels come from XML
 * attributes or from the text setters. Selecting either half also recomputes the divider between
 * them, which is shown only while neither half is selected.
 */
package com.mitavik.core.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewSplitButtonBinding
import com.mitavik.core.presentation.extensions.setVisible

/**
 * The SplitButton creates two buttons split into two halves that can be selected.
 * Both parts have their own text.
 */
class SplitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewSplitButtonBinding

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_split_button,
            this,
            true
        )

        binding = ViewSplitButtonBinding.bind(this)

        context.obtainStyledAttributes(attrs, R.styleable.SplitButton).apply {
            binding.splitButtonFirstText.text = getString(R.styleable.SplitButton_firstOptionText)
            binding.splitButtonSecondText.text = getString(R.styleable.SplitButton_secondOptionText)

            recycle()
        }
    }

    /**
     * Example: first selected and second not gives false, hiding the divider; with both unselected
     * it is shown.
     */
    fun updateDividerVisibility() {
        binding.splitButtonDivider.setVisible(
            !binding.splitButtonSecondButton.isSelected && !binding.splitButtonFirstButton.isSelected
        )
    }

    fun setFirstOptionSelected(selected: Boolean) {
        // Button and label both get the flag so each can style itself for the selected state. The
        // other half is left unchanged, so keeping one choice at a time is up to the caller.
        binding.splitButtonFirstButton.isSelected = selected
        binding.splitButtonFirstText.isSelected = selected
        updateDividerVisibility()
    }

    fun setFirstOptionText(text: String?) {
        binding.splitButtonFirstText.text = text
    }

    fun setSecondOptionSelected(selected: Boolean) {
        binding.splitButtonSecondButton.isSelected = selected
        binding.splitButtonSecondText.isSelected = selected
        updateDividerVisibility()
    }

    fun setSecondOptionText(text: String?) {
        binding.splitButtonSecondText.text = text
    }
}
