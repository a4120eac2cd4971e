/*
 * Builds a fixed cell of title, subtitle and body text from XML attributes, all applied once in
 * init. Subtitle and body prefer their plain-text attribute and fall back to the HTML one, and
 * both send link taps to onLinkClickedListener. A highlight flag swaps the text colours and the
 * background drawable. After construction only the listener can change; the texts and colours have
 * no setters.
 */
package com.mitavik.core.presentation.customview.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewCellBinding
import com.mitavik.core.presentation.extensions.setHtmlTextWithLinks
import com.mitavik.core.presentation.extensions.setTextWithLinks
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.Text

class CellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read each time a link is tapped rather than captured at construction, so it may be assigned
     * after inflation; while it is null, taps do nothing.
     */
    var onLinkClickedListener: ((String) -> Unit)? = null

    init {
        // The two-argument inflate attaches the layout's views directly under this
        // ConstraintLayout, with no extra wrapper view.
        val binding = ViewCellBinding.inflate(LayoutInflater.from(context), this)

        val titleTextView = binding.titleTextView
        val subtitleTextView = binding.subtitleTextView
        val bodyTextView = binding.bodyTextView

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CellView)

        val title = typedArray.getString(R.styleable.CellView_cellTitle)?.let { Text.PlainText(it) }
        // If both cellSubtitle and cellSubtitleHtml are set, the plain value wins and the HTML
        // value is ignored; the body below uses the same order.
        val subtitle = typedArray.getString(R.styleable.CellView_cellSubtitle)?.let { Text.PlainText(it) }
            ?: typedArray.getString(R.styleable.CellView_cellSubtitleHtml)
                ?.let { Text.HtmlEncodedText(it) }
        val body = typedArray.getString(R.styleable.CellView_cellBody)?.let { Text.PlainText(it) }
            ?: typedArray.getString(R.styleable.CellView_cellBodyHtml)
                ?.let { Text.HtmlEncodedText(it) }
        // Defaults to false, which selects the primary/secondary colours and the neutral
        // background.
        val highlight = typedArray.getBoolean(R.styleable.CellView_highlight, false)

        val titleColor = if (highlight) R.color.accentForegroundPrimary else R.color.foregroundPrimary
        val subtitleColor = if (highlight) R.color.accentForegroundSecondary else R.color.foregroundSecondary
        val cellBackground =
            if (highlight) R.drawable.background_cell_selectable_selected else R.drawable.background_cell_selectable_neutral

        val onLinkClicked: (String) -> Unit = { link ->
            onLinkClickedListener?.invoke(link)
        }

        titleTextView.text = title?.text
        titleTextView.setTextColor(ResourcesCompat.getColor(resources, titleColor, null))
        // An attribute set to an empty string hides the title just as a missing one does.
        titleTextView.setVisible(!title?.text.isNullOrEmpty())

        when (subtitle) {
            is Text.PlainText -> subtitleTextView.setTextWithLinks(subtitle.text.orEmpty(), onLinkClicked)
            is Text.HtmlEncodedText -> subtitleTextView.setHtmlTextWithLinks(subtitle.text.orEmpty(), onLinkClicked)
            else -> subtitleTextView.text = null
        }
        subtitleTextView.setTextColor(ResourcesCompat.getColor(resources, subtitleColor, null))
        subtitleTextView.setVisible(!subtitle?.text.isNullOrEmpty())

        when (body) {
            is Text.PlainText -> bodyTextView.setTextWithLinks(body.text.orEmpty(), onLinkClicked)
            is Text.HtmlEncodedText -> bodyTextView.setHtmlTextWithLinks(body.text.orEmpty(), onLinkClicked)
            else -> bodyTextView.text = null
        }
        bodyTextView.setTextColor(ResourcesCompat.getColor(resources, titleColor, null))
        bodyTextView.setVisible(!body?.text.isNullOrEmpty())

        background = ResourcesCompat.getDrawable(resources, cellBackground, null)

        // Left, right and bottom padding use padding_big; only the top uses padding_small.
        setPadding(
            resources.getDimensionPixelSize(R.dimen.padding_big),
            resources.getDimensionPixelSize(R.dimen.padding_small),
            resources.getDimensionPixelSize(R.dimen.padding_big),
            resources.getDimensionPixelSize(R.dimen.padding_big),
        )

        // Recycled only after the last attribute read; the TypedArray must not be touched after
        // this line.
        typedArray.recycle()
    }
}
