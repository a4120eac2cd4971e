package com.mitavik.core.presentation.adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A TextWatcher that passes the text to [afterTextChanged] once it has not changed for
 * [debounceMillis]; each change cancels the pending call. Calls stop when [lifecycle] is destroyed.
 */
class DebounceTextChangedAdapter(
    private val lifecycle: Lifecycle,
    private val afterTextChanged: (String) -> Unit,
    private val debounceMillis: Long = 300
) : TextWatcher {
    private var pending: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        pending?.cancel()
        pending = lifecycle.coroutineScope.launch {
            delay(debounceMillis)
            afterTextChanged(text)
        }
    }
}
