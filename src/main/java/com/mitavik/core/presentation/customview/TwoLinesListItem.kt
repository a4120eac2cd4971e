/*
 * A list row that only inflates and binds its layout. All content is filled in through the static
 * bind function in the companion, which can reach the private binding because it is declared in
 * the same class.
 */
package com.mitavik.core.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mitavik.core.R
import com.mitavik.core.databinding.TwoLinesListItemBinding
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.resolveText

/**
 * Generic view to display a list item with a leading icon and two lines of text.
 */
class TwoLinesListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TwoLinesListItemBinding

    init {
        LayoutInflater.from(context).inflate(
            R.layout.two_lines_list_item,
            this,
            true
        )

        val binding = TwoLinesListItemBinding.bind(this)
        this.binding = binding
    }

    companion object {
        @JvmStatic
        fun bind(
            view: TwoLinesListItem,
            title: LabelText,
            body: LabelText,
            @DrawableRes icon: Int,
        ) {
            // The icon is always tinted with this accent colour, whatever colours the drawable
            // has; title and body are turned into text by resolveText with the view's context.
            val iconColorAccent = R.color.accentBrand

            with(view.binding) {
                this.title.text = resolveText(title, view.context)
                this.body.text = resolveText(body, view.context)
                this.icon.setImageResource(icon)
                this.icon.setColorFilter(ContextCompat.getColor(view.context, iconColorAccent))
            }
        }
    }
}
