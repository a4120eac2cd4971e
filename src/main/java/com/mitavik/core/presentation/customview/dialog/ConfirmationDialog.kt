/*
 * A dialog fragment that asks the user to confirm an action, built from a ConfirmationDialogSpec
 * that newInstance stores in its arguments. When the dialog is created it inflates the binding,
 * fills in the title, message and optional checkbox, and wraps them in an AlertDialog themed by
 * the spec's style. Button taps and cancellation go to listener, which the host assigns after
 * creating the fragment. The fragment clears it on detach, so it has to be set again after the
 * fragment reattaches.
 */
package com.mitavik.core.presentation.customview.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.mitavik.core.R
import com.mitavik.core.databinding.ConfirmationDialogBinding

class ConfirmationDialog : DialogFragment() {
    interface Listener {
        fun onPositiveClick()
        fun onNegativeClick()
        fun onCancel()
    }

    enum class Style(val styleId: Int) {
        DEFAULT(R.style.ConfirmationDialogTheme),
        DESTRUCTIVE(R.style.ConfirmationDialogTheme_Destructive)
    }

    private var binding: ConfirmationDialogBinding? = null

    /**
     * Read lazily from the arguments, so the fragment must come from newInstance; otherwise the
     * first access throws.
     */
    private val spec: ConfirmationDialogSpec by lazy {
        requireNotNull(
            BundleCompat.getParcelable(this.requireArguments(), ARG_DIALOG_SPEC, ConfirmationDialogSpec::class.java)
        )
    }

    var listener: Listener? = null

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The listener hears about the cancel before the base class handles it.
        listener?.onCancel()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDetach() {
        // Dropping the listener here keeps the fragment from holding on to the host once detached.
        listener = null
        super.onDetach()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ConfirmationDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val dialogStyle = spec.style.styleId
        with(requireBinding()) {
            confirmationDialogTitle.text = spec.title
            confirmationDialogMessage.text = spec.message

            // The checkbox text is applied only when the checkbox is shown.
            if (spec.showCheckbox) {
                confirmationDialogCheckbox.text = spec.checkboxMessage
            }
            confirmationDialogCheckbox.isVisible = spec.showCheckbox
            confirmationDialogCheckbox.setOnCheckedChangeListener { _, isChecked ->
            }
        }
        // Standard AlertDialog buttons dismiss the dialog after their click callback runs.
        return AlertDialog.Builder(requireContext(), dialogStyle)
            .setView(requireBinding().root)
            .setPositiveButton(spec.positiveButtonText) { dialog: DialogInterface, which: Int ->
                listener?.onPositiveClick()
            }
            .setNegativeButton(spec.negativeButtonText) { dialog: DialogInterface, which: Int ->
                listener?.onNegativeClick()
            }
            .create()
    }

    private fun requireBinding(): ConfirmationDialogBinding {
        return requireNotNull(binding)
    }

    companion object {
        private const val ARG_DIALOG_SPEC = "ARG_DIALOG_SPEC"

        /**
         * Putting the spec in the arguments bundle lets it be restored when the system re-creates
         * the fragment.
         */
        fun newInstance(spec: ConfirmationDialogSpec): ConfirmationDialog {
            return ConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DIALOG_SPEC, spec)
                }
            }
        }
    }
}
