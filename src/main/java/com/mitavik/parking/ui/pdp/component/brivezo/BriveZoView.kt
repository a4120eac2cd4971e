/*
 * Shows a titled, collapsible list of rows, one inflated item binding per entry, in a container
 * under a toggle button. Each constructor inflates the layout and routes toggle clicks to the
 * listener. The constructors that take XML attributes then read the title and the expand and
 * collapse labels. setBriveZo rebuilds every row from the UI model and reads the shared expanded
 * flag once. When that flag is false, only the first row shows and no dividers appear. In this
 * class, toggle, navigate and row clicks only notify the Listener, and the view never changes the
 * flag itself.
 */
package com.mitavik.parking.ui.pdp.component.brivezo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemBriveZoBinding
import com.mitavik.core.databinding.LayoutBriveZoBinding
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.parking.R as ParkingR
import com.mitavik.parking.ui.model.brivezo.BriveZoUiModel
import java.util.concurrent.atomic.AtomicBoolean

class BriveZoView : FrameLayout {

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
        // This must run after initViews, because it writes through the lateinit viewBinding, and
        // reading that binding earlier throws.
        applyStyledAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
        applyStyledAttributes(attrs)
    }

    companion object {
        const val defaultValue = 0
    }

    internal lateinit var viewBinding: LayoutBriveZoBinding

    /**
     * These stay null when the XML leaves out the attribute. Here they set only the toggle's first
     * label.
     */
    internal var expandButtonText: String? = null
    internal var collapseButtonText: String? = null

    internal var listener: Listener? = null

    /**
     * Starts false, so rows after the first stay hidden until other code sets this flag.
     */
    internal val expanded = AtomicBoolean(false)

    interface Listener {
        fun onExpandCollapseToggled()
        fun onNavigateClicked(entryId: String)
        fun onEntryClicked(entryId: String)
    }

    // region Init
    private fun initViews() {
        // The layout is inflated with attachToRoot false and then added by hand, so the returned
        // view is the inflated root that the binding attaches to.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_parking_availability, this, false)
        addView(rootView)

        viewBinding = LayoutBriveZoBinding.bind(rootView)

        viewBinding.expandCollapseToggleButton.setOnClickListener {
            listener?.onExpandCollapseToggled()
        }

        // Sample entries for the layout preview
        if (isInEditMode) {
            viewBinding.titleTextView.setText(ParkingR.string.design_text_medium)
            repeat(3) { index ->
                val entryBinding = ItemBriveZoBinding.inflate(LayoutInflater.from(context))

                entryBinding.iconImageView.setImageResource(ParkingR.drawable.ic_parking_availability_easy)
                entryBinding.titleTextView.setText(ParkingR.string.design_text_medium)
                entryBinding.descriptionTextView.setText(ParkingR.string.design_text_long)
                entryBinding.navigateToImageView.setVisible(true)
                entryBinding.dividerView.setVisible(index < 2)

                viewBinding.entriesViewGroup.addView(entryBinding.root)
            }
        }
    }

    private fun applyStyledAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, ParkingR.styleable.BriveZoView)
        val title = typedArray.getString(ParkingR.styleable.BriveZoView_briveZoTitle)
        viewBinding.titleTextView.setText(title)
        expandButtonText = typedArray.getString(ParkingR.styleable.BriveZoView_expandButtonText)
        collapseButtonText = typedArray.getString(ParkingR.styleable.BriveZoView_collapseButtonText)
        // The flag is still false during construction, so the toggle starts with the expand label.
        val initialText = if (expanded.get()) collapseButtonText else expandButtonText
        viewBinding.expandCollapseToggleButton.setText(initialText)
        // Each value is read before the TypedArray is recycled, because it must not be used after
        // recycle.
        typedArray.recycle()
    }
    // endregion

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    // region Data
    fun setBriveZo(briveZo: BriveZoUiModel) {
        // Rows are still rebuilt when the view is hidden, so they are ready if it becomes visible
        // later.
        setVisible(briveZo.hasVisibleEntries)

        viewBinding.titleTextView.text = context.getText(briveZo.segmentTitleOption.textResourceId)
        // Clearing first keeps repeated calls from stacking duplicate rows.
        viewBinding.entriesViewGroup.removeAllViews()

        // The flag is read once, so every row in this pass uses the same state.
        val isExpanded = expanded.get()

        briveZo.entries.forEachIndexed { index, entry ->
            val entryBinding = ItemBriveZoBinding.inflate(LayoutInflater.from(context))

            entryBinding.iconImageView.setImageResource(entry.iconResourceId)
            entryBinding.titleTextView.text = entry.title.resolveText(context)
            entryBinding.descriptionTextView.text = entry.description.resolveText(context)

            entryBinding.navigateToImageView.apply {
                setVisible(entry.hasCoordinate)
                setOnClickListener { listener?.onNavigateClicked(entry.id) }
            }

            // With three entries and expanded true, indices 0 and 1 get a divider and index 2, the
            // last, does not. When collapsed, no row gets a divider.
            entryBinding.dividerView.setVisible(isExpanded && index < briveZo.entries.lastIndex)

            entryBinding.root.apply {
                // When collapsed, only index 0 is visible, even though every row is created and
                // given its click listener.
                setVisible(isExpanded || index == 0)
                setOnClickListener { listener?.onEntryClicked(entry.id) }
            }

            viewBinding.entriesViewGroup.addView(entryBinding.root)
        }

        // The toggle is hidden when a single entry means there is nothing to expand.
        viewBinding.expandCollapseToggleButton.setVisible(briveZo.hasMultipleEntries)
    }
    // endregion
}
