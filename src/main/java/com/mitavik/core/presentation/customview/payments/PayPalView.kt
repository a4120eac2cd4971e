/*
 * Custom view that shows a PayPal payment method by inflating its layout into itself and keeping
 * the email text view. Init fails at once if any of the three expected children is missing.
 * setPayPalInfo then copies the model's email into that text view.
 */
package com.mitavik.core.presentation.customview.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.mitavik.core.R
import com.mitavik.core.presentation.models.paymentmethod.PayPalUiModel

class PayPalView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val paypalEmailText: TextView

    init {
        // Inflating with this view as the root attaches the children directly, so bind can find
        // them by ID on the next lines.
        LayoutInflater.from(context).inflate(R.layout.layout_payment_method_pay_pal, this)
        paypalEmailText = bind(R.id.paypal_email_text)
        // The logo and label are looked up only so that init throws if either is missing; their
        // results are discarded.
        bind<AppCompatImageView>(R.id.paypal_logo_image)
        bind<TextView>(R.id.paypal_payment_method_label)

        setBackgroundResource(R.drawable.background_cell_selectable_selected)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /** Looks up a required child view and fails the way generated view bindings do when it is missing. */
    private fun <T : View> bind(id: Int): T {
        val view: View? = ViewBindings.findChildViewById(this, id)
        @Suppress("UNCHECKED_CAST")
        return view as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
    }

    /**
     * Only the email is shown from the model; the logo and label keep their layout content.
     */
    fun setPayPalInfo(payPalModel: PayPalUiModel) {
        paypalEmailText.text = payPalModel.email
    }
}
