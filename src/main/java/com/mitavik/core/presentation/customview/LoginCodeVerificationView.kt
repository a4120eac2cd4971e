/*
 * Six-character version of the code entry. Digit boxes mirror one EditText, and each change resets
 * the error state, redraws the boxes and reports the code with a completeness flag. Done notifies
 * the listener and arms a clear on the next focus. Unlike CodeVerificationView, setup runs in an
 * init block placed after the listener and flag properties, and binding and shouldClearCode are
 * public, so callers can reach inner views or arm the clear themselves.
 */
package com.mitavik.core.presentation.customview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewLoginCodeVerificationBinding

class LoginCodeVerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by setErrorMessage and cleared by resetState on the next text change.
     */
    private var hasError = false

    val binding = ViewLoginCodeVerificationBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Index i shows character i. Six entries match the length filter of 6.
     */
    private val digitViews = listOf(
        binding.codeVerificationDigitOne,
        binding.codeVerificationDigitTwo,
        binding.codeVerificationDigitThree,
        binding.codeVerificationDigitFour,
        binding.codeVerificationDigitFive,
        binding.codeVerificationDigitSix
    )

    var listener: LoginCodeVerificationListener? = null

    interface LoginCodeVerificationListener {
        fun onCodeChanged(code: String, isComplete: Boolean)
        fun onCodeCleared()
    }

    fun setCodeVerificationListener(listener: LoginCodeVerificationListener?) {
        this.listener = listener
    }

    /**
     * Disabling the layout alone would leave the child EditText accepting input.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.codeVerificationEditText.isEnabled = enabled
    }

    /**
     * The error look stays until the next text change, including one made by setVerificationCode.
     */
    fun setErrorMessage(errorMessage: String) {
        binding.errorMessage.text = errorMessage
        hasError = true
        setDigitsBackground(R.drawable.background_code_verification_digit_error)
    }

    /**
     * Triggers the text watcher like typed input. Text over 6 characters is cut by the filter.
     */
    fun setVerificationCode(verificationCode: String) {
        binding.codeVerificationEditText.setText(verificationCode)
    }

    /**
     * Declared before init, so it already holds false when requestFocus fires the focus listener.
     */
    var shouldClearCode = false

    /**
     * Runs after every property above is initialised. The focus listener that requestFocus may
     * trigger therefore sees digitViews and shouldClearCode ready.
     */
    init {
        with(binding.codeVerificationEditText) {
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                    override fun afterTextChanged(text: Editable?) {
                        // Reset comes before redrawing, so the boxes lose the error background on
                        // any edit.
                        if (hasError) resetState()
                        val code = text.toString()
                        updateDigits(code)
                        listener?.onCodeChanged(
                            code = code,
                            isComplete = binding.codeVerificationEditText.length() == 6
                        )
                    }
                }
            )

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Clears once, then drops the flag, so later focus gains keep the text.
                    if (shouldClearCode) {
                        binding.codeVerificationEditText.text.clear()
                        shouldClearCode = false
                    }
                    updateDigits(binding.codeVerificationEditText.text.toString())
                }
            }

            // After "done", the entered code is cleared the next time the field gains focus
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The listener hears of the clear now, but the text is only wiped on the next
                    // focus gain.
                    listener?.onCodeCleared()
                    shouldClearCode = true
                }
                // Returning false leaves the done action unconsumed, so the keyboard's default
                // handling still runs.
                false
            }
            // Keeps the text at six characters or fewer, the number of digit views.
            filters = arrayOf(InputFilter.LengthFilter(6))

            requestFocus()
        }
    }

    private fun resetState() {
        setDigitsBackground(R.drawable.background_code_verification_digit_selector)
        binding.errorMessage.text = ""
        hasError = false
    }

    /**
     * Selects only the box after the last character. For "123", boxes 0 to 2 show digits, box 3 is
     * selected and boxes 4 and 5 are blank. At six characters no box is selected.
     */
    private fun updateDigits(text: String) {
        digitViews.forEachIndexed { index, view ->
            if (index < text.length) {
                view.isSelected = false
                view.text = text[index].toString()
            } else {
                view.isSelected = index == text.length
                view.text = ""
            }
        }
    }

    private fun setDigitsBackground(resId: Int) {
        digitViews.forEach { it.setBackgroundResource(resId) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
