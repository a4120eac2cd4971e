/*
 * Shows a direct-debit bank account as a selectable cell that fills its parent. Construction
 * inflates the layout, checks three required child views and styles the cell, and
 * setBankAccountInfo then writes the account text.
 */
package com.mitavik.core.presentation.customview.payments

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.mitavik.core.R
import com.mitavik.core.presentation.models.paymentmethod.DirectDebitUiModel

class DirectDebitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val bankAccountText: TextView

    init {
        inflate(context, R.layout.layout_direct_debit, this)
        // The label and logo views are only checked for presence. If either is absent,
        // construction throws a NullPointerException naming its id.
        ViewBindings.findChildViewById<TextView>(this, R.id.account_number_label)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.account_number_label)
            )
        bankAccountText = ViewBindings.findChildViewById<TextView>(this, R.id.account_number_tv)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.account_number_tv)
            )
        ViewBindings.findChildViewById<ImageView>(this, R.id.bank_logo_iv)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.bank_logo_iv)
            )
        setBackgroundResource(R.drawable.background_cell_selectable_selected)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutParams = params
        val padding = resources.getDimensionPixelSize(R.dimen.padding_big)
        setPadding(padding, padding, padding, padding)
    }

    fun setBankAccountInfo(directDebit: DirectDebitUiModel) {
        val iban = directDebit.iban
        // A value containing '#' is treated as masked: each '#' becomes '•' and every character is
        // followed by a space except the last, so "NL##12" shows as "N L • • 1 2".
        bankAccountText.text = if (iban.contains('#')) {
            iban.replace('#', '•').toList().joinToString(" ")
        } else {
            // Without any '#', the text is shown exactly as supplied.
            iban
        }
    }
}
