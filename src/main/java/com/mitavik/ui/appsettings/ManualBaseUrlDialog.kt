/*
 * Shows a dialog with a URL field and a confirm button, and on confirm hands the entered text to
 * urlCallback and closes. The button's enabled state is recomputed on every text change, so only
 * text that passes the URL checks can be confirmed. When the dialog is created, a non-blank
 * previous URL is put into the field.
 */
package com.mitavik.ui.appsettings

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.fragment.app.DialogFragment
import com.mitavik.R
import com.mitavik.databinding.DialogManualBaseUrlBinding

/**
 * Dialog fragment displaying an input field for changing the api environment to a custom one.
 */
class ManualBaseUrlDialog(val previousManualUrl: String,
                          val urlCallback: (String) -> Unit) : DialogFragment() {

    /**
     * This is assigned in onCreateDialog, and reading it before then throws.
     */
    lateinit var binding: DialogManualBaseUrlBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a host activity the dialog cannot be built, so the code falls through to the
        // exception.
        activity?.let {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_manual_base_url, null, false)
            binding = DialogManualBaseUrlBinding.bind(view)
            val builder = AlertDialog.Builder(activity, R.style.CustomAlertDialog)
            builder.setView(binding.root)
            binding.button.setOnClickListener {
                // The field text is passed on exactly as typed, with no trimming.
                urlCallback(binding.url.text.toString())
                dismiss()
            }
            binding.url.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val url = s.toString()
                    binding.button.isEnabled = (url.startsWith("http://") || url.startsWith("https://")) && URLUtil.isValidUrl(url)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // ignore
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // ignore
                }
            })
            // The text is set after the watcher is attached, so afterTextChanged runs and the
            // button state matches the prefilled URL; a blank previous value leaves the field
            // untouched.
            previousManualUrl.ifBlank { null }?.let {
                binding.url.setText(it)
            }

            return builder.create()
        }
        throw IllegalStateException("Activity cannot be null")
    }
}
