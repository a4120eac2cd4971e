/*
 * Provides an IBAN entry field that groups characters in fours visually without inserting spaces,
 * so the text stays the raw IBAN. setCountry picks a per-country placeholder and an optional
 * length filter. It must run before the focus handler's posted task, which reads that
 * configuration. On every edit, IBANTextWatcher clears any error from setError, trims to the
 * counter limit and re-marks each fourth character with a widening MarginSpan. It then reports the
 * text to the listener, which must be set before the first edit.
 */
package com.mitavik.core.presentation.customview.payments

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.core.databinding.IbanInputEditTextViewBinding
import com.mitavik.core.domain.CountryConfiguration

class IBANInputEditText : RelativeLayout {
    /**
     * Property initializers and init blocks run in declaration order, so binding exists when
     * setupListeners reads it.
     */
    private val binding: IbanInputEditTextViewBinding = IbanInputEditTextViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    private val countryConfigurations = IBANCountryConfigurations()
    private lateinit var configuration: IBANCountryConfiguration
    lateinit var inputLayout: TextInputLayout
    lateinit var editText: TextInputEditText
    private lateinit var textChangedListener: OnTextChangedListener

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setupListeners()
    }

    private fun setupListeners() {
        editText = binding.ibanInput
        inputLayout = binding.ibanInputLayout
        inputLayout.requestFocus()
        // Any editor action clears focus. Returning false lets the keyboard's default handling
        // continue.
        editText.setOnEditorActionListener { _, _, _ ->
            editText.clearFocus()
            false
        }

        // The hint is set in a posted task, after the focus change finishes. Because that task
        // reads configuration, setCountry must have run by then.
        editText.setOnFocusChangeListener { _, _ ->
            post { editText.hint = configuration.placeHolder }
        }
        editText.addTextChangedListener(IBANTextWatcher())
    }

    fun setCountry(countryConfiguration: CountryConfiguration) {
        val iban =
            countryConfigurations.configurations.firstOrNull { it.countryConfiguration == countryConfiguration }
        if (iban != null) {
            this.configuration = iban
            iban.let {
                // BE and NL get a LengthFilter of 18 characters from the default. The other
                // countries have a null limit, so any earlier filter is removed.
                it.lengthLimit?.let { length -> editText.filters = arrayOf(InputFilter.LengthFilter(length)) } ?: let {
                    editText.filters = emptyArray()
                }
                editText.hint = configuration.placeHolder
            }
        } else {
            // Any country missing from IBANCountryConfigurations is rejected with a plain
            // Exception.
            throw Exception("Country $countryConfiguration does not have IBAN configuration")
        }
    }

    fun setError(error: String?) {
        inputLayout.isErrorEnabled = true
        inputLayout.error = error
    }

    fun setOnTextChangedListener(listener: OnTextChangedListener) {
        textChangedListener = listener
    }

    private inner class IBANTextWatcher : TextWatcher {
        override fun beforeTextChanged(char: CharSequence?, index: Int, count: Int, after: Int) {}

        override fun onTextChanged(char: CharSequence?, index: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            inputLayout.isErrorEnabled = false
            inputLayout.error = null

            // The TextWatcher is removed while the text is edited below
            // so that those edits don't trigger it again
            editText.removeTextChangedListener(this)
            // Old spans are dropped first, so the groups are recomputed from scratch after
            // insertions or deletions shift positions.
            editable?.let { editable ->
                val length = editable.length
                val spans = editable.getSpans(0, editable.length, MarginSpan::class.java)

                for (i in spans) {
                    editable.removeSpan(i)
                }

                // This applies only when the layout's counter has a positive maximum. With a
                // maximum of 18, text of 20 characters loses positions 18 and 19.
                inputLayout.counterMaxLength.takeIf { it > 0 }?.let { maxLength ->
                    if (length > maxLength - 1) {
                        editable.replace(maxLength, length, "")
                    }
                }

                if (editable.length > 0) {
                    // Spans go on positions 3, 7, 11 and so on, but only where a later character
                    // follows. So 9 characters give spans at 3 and 7, 8 characters give only 3,
                    // and 4 or fewer give none.
                    for (index in 1..(editable.length - 1) / 4) {
                        editable.setSpan(
                            MarginSpan(),
                            index * 4 - 1,
                            index * 4,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // The watcher is re-added before the callback, so any edit the listener makes is
                // formatted again.
                editText.addTextChangedListener(this)
                textChangedListener.onTextChanged(editable.toString())
            }
        }
    }

    inner class MarginSpan :
        ReplacementSpan() {
        /**
         * Extra width in pixels added after the spanned character, which produces the visual gap
         * between groups.
         */
        val len: Int = 20

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // The width is the gap plus the truncated width of each covered character.
            return len + FloatArray(end - start).apply {
                paint.getTextWidths(text, start, end, this)
            }.map { it.toInt() }
                .sum()
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // The character is drawn from x, so the extra width returned by getSize stays empty to
            // its right.
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    fun interface OnTextChangedListener {
        fun onTextChanged(text: String)
    }

    inner class IBANCountryConfigurations {
        val configurations = ArrayList<IBANCountryConfiguration>()

        init {
            configurations.add(IBANCountryConfiguration(CountryConfiguration.BE, "BE00 0000 0000 0000"))
            configurations.add(IBANCountryConfiguration(CountryConfiguration.NL, "NL00 0000 0000 0000 00"))
            configurations.add(
                IBANCountryConfiguration(CountryConfiguration.AT, "BANK 0000 0000 0000 0000 00", lengthLimit = null)
            )
            configurations.add(
                IBANCountryConfiguration(CountryConfiguration.FR, "BANK 0000 0000 0000 0000 00", lengthLimit = null)
            )
            configurations.add(
                IBANCountryConfiguration(CountryConfiguration.DE, "BANK 0000 0000 0000 0000 00", lengthLimit = null)
            )
            configurations.add(
                IBANCountryConfiguration(CountryConfiguration.SW, "BANK 0000 0000 0000 0000 00", lengthLimit = null)
            )
        }
    }

    /**
     * lengthLimit counts only the characters in the editable, since the grouping gaps are drawn,
     * not typed.
     */
    data class IBANCountryConfiguration(
        val countryConfiguration: CountryConfiguration,
        val placeHolder: String,
        val lengthLimit: Int? = 18
    )

    /**
     * This goes through the EditText, so the watcher formats the value and the listener receives
     * it.
     */
    fun setText(newValue: String) {
        editText.setText(newValue)
    }
}
