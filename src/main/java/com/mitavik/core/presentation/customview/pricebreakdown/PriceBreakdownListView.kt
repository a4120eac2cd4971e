/*
 * LinearLayout that hosts a titled price breakdown list. It inflates its layout as a single child,
 * binds it and wires the inner RecyclerView to a PriceBreakdownAdapter. setItems hands rows to the
 * adapter, which diffs them against the current list, and setTitle sets or hides the header.
 */
package com.mitavik.core.presentation.customview.pricebreakdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewPriceBreakdownListviewBinding
import com.mitavik.core.presentation.extensions.setVisible

class PriceBreakdownListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    val adapter: PriceBreakdownAdapter
    val binding: ViewPriceBreakdownListviewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated detached and then added, because the binding needs the inflated root; inflating
        // with attachToRoot true would return this LinearLayout instead.
        val view = inflater.inflate(R.layout.view_price_breakdown_listview, this, false)
        addView(view)
        binding = ViewPriceBreakdownListviewBinding.bind(view)

        adapter = PriceBreakdownAdapter(PriceBreakdownAdapter.PriceCallback())

        binding.priceRv.apply {
            isNestedScrollingEnabled = false
            this.adapter = this@PriceBreakdownListView.adapter
        }
    }

    fun setItems(priceBreakdownItems: List<PriceBreakdownItemUIModel>) {
        // submitList diffs with PriceCallback, so rows with unchanged labels are updated in place
        // rather than rebuilt.
        adapter.submitList(priceBreakdownItems)
    }

    fun setTitle(title: String) {
        binding.priceBreakdownTitleLabel.text = title
        // An empty title hides the label, so setTitle with "" removes the header.
        binding.priceBreakdownTitleLabel.setVisible(title.isNotEmpty())
    }
}
