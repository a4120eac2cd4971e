/*
 * Shows a saved credit card as a selectable cell. The constructor inflates the card layout, checks
 * that three required child views exist and styles the cell. setCardInfo then fills in the masked
 * number and the brand. The views are looked up once, so setCardInfo can run any number of times.
 */
package com.mitavik.core.presentation.customview.payments

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.mitavik.core.R
import com.mitavik.core.presentation.models.paymentmethod.CreditCardUiModel
import java.util.Locale

class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val cardNumberText: TextView
    private val cardBrandText: TextView

    init {
        inflate(context, R.layout.layout_credit_card, this)
        cardBrandText = ViewBindings.findChildViewById<TextView>(this, R.id.card_brand_tv)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.card_brand_tv)
            )
        // The logo view is only checked for presence. A layout without it fails construction with
        // a NullPointerException naming the missing id.
        ViewBindings.findChildViewById<ImageView>(this, R.id.card_logo_iv)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.card_logo_iv)
            )
        cardNumberText = ViewBindings.findChildViewById<TextView>(this, R.id.card_number_tv)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.card_number_tv)
            )
        setBackgroundResource(R.drawable.background_cell_selectable_selected)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params
        val padding = resources.getDimensionPixelSize(R.dimen.padding_large)
        setPadding(padding, padding, padding, padding)
    }

    fun setCardInfo(creditCard: CreditCardUiModel) {
        var lastFourNumbers = creditCard.last4Digits
        // Keeps only the final four characters, so "12345678" becomes "5678". A value of four or
        // fewer characters is shown unchanged.
        if (lastFourNumbers.length > 4) {
            lastFourNumbers = lastFourNumbers.substring(lastFourNumbers.length - 4)
        }
        cardNumberText.text = "•••• •••• •••• $lastFourNumbers"
        // Uppercasing follows the device's default locale, so that locale's case rules apply.
        cardBrandText.text = creditCard.cardBrand.uppercase(Locale.getDefault())
    }
}
