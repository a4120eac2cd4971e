/*
 * Shows a four-character code as four digit boxes mirroring one EditText. Each text change first
 * clears any error state, then redraws the boxes, then reports the code and whether it has four
 * characters. setErrorMessage puts the error background on every box until the next edit resets
 * it. Pressing done notifies the listener and arms a flag, so the text is wiped the next time the
 * field gains focus.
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
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewCodeVerificationBinding

class CodeVerificationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Set by setErrorMessage and cleared by resetState. The first edit after an error therefore
   * restores normal backgrounds once.
   */
  private var hasError = false

  private val binding = ViewCodeVerificationBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Character i is drawn into the i-th view, so this order and size must match the length filter
   * of 4.
   */
  private val digitViews = listOf(
    binding.codeVerificationDigitOne,
    binding.codeVerificationDigitTwo,
    binding.codeVerificationDigitThree,
    binding.codeVerificationDigitFour
  )

  /**
   * Must stay below binding and digitViews, because initialisers and init blocks run in
   * declaration order and this setup uses both.
   */
  init {
    initVerificationCodeField()
  }

  var listener: CodeVerificationListener? = null

  interface CodeVerificationListener {
    fun onCodeChanged(code: String, isValid: Boolean)
    fun onCodeCleared()
  }

  fun setCodeVerificationListener(listener: CodeVerificationListener?) {
    this.listener = listener
  }

  /**
   * Also toggles the inner EditText, since enabling or disabling the layout does not reach its
   * children.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding.codeVerificationEditText.isEnabled = enabled
  }

  fun setErrorMessage(errorMessage: String) {
    binding.errorMessage.text = errorMessage
    hasError = true
    setDigitsBackground(R.drawable.background_code_verification_digit_error)
  }

  /**
   * Goes through the text watcher, so the boxes redraw and onCodeChanged fires as for typed input.
   * The filter cuts longer text to 4 characters.
   */
  fun setVerificationCode(verificationCode: String) {
    binding.codeVerificationEditText.setText(verificationCode)
  }

  fun showKeyboard(activity: FragmentActivity) {
    // If the service is not an InputMethodManager, nothing happens.
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(binding.codeVerificationEditText, InputMethodManager.SHOW_IMPLICIT)
  }

  private var clearOnFocus = false

  private fun initVerificationCodeField() {
    with(binding.codeVerificationEditText) {
      addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
          override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
          override fun afterTextChanged(text: Editable?) {
            // Resets before redrawing, so the boxes never keep the error look after an edit.
            if (hasError) resetState()
            val code = text.toString()
            updateDigits(code)
            listener?.onCodeChanged(
              code = code,
              isValid = binding.codeVerificationEditText.length() == 4
            )
          }
        }
      )

      onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          // Only the first focus after done clears the text; the flag is then reset.
          if (clearOnFocus) {
            binding.codeVerificationEditText.text.clear()
            clearOnFocus = false
          }
          updateDigits(binding.codeVerificationEditText.text.toString())
        }
      }

      // After "done", the entered code is cleared the next time the field gains focus
      setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          listener?.onCodeCleared()
          clearOnFocus = true
        }
        false
      }
      // Caps input at four characters; pasting "123456" keeps "1234".
      filters = arrayOf(InputFilter.LengthFilter(4))

      // Focus at construction runs the focus listener, which highlights the first box when the
      // text is empty.
      requestFocus()
    }
  }

  private fun resetState() {
    setDigitsBackground(R.drawable.background_code_verification_digit_selector)
    binding.errorMessage.text = ""
    hasError = false
  }

  /**
   * Fills boxes from the text and selects only the next empty one. For "12", boxes 0 and 1 show 1
   * and 2, box 2 is selected and box 3 is blank. For four characters no box is selected.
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
