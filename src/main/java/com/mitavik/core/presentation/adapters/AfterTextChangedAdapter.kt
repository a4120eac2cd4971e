package com.mitavik.core.presentation.adapters

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that passes the new text to [afterTextChanged] after each change; a null text is
 * passed as an empty string.
 */
class AfterTextChangedAdapter(private val afterTextChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged(s?.toString().orEmpty())
    }
}
