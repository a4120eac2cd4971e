/*
 * Base class for detail fragments that switch between an embedded preview layout and a full-screen
 * layout, using a boolean argument read in onViewCreated, so subclasses must call super there. The
 * selected service is rebuilt from the arguments on each read.
 */
package com.mitavik.parking.ui.pdp.component.fragments

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.presentation.customview.LockableNestedScrollView
import com.mitavik.parking.R
import com.mitavik.parking.ui.model.ServiceSelectionParcelable

abstract class PdpPreviewFragment : Fragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no PREVIEW_MODE entry this is false, which selects the full-screen
        // branch.
        val isPreviewMode = arguments?.getBoolean("PREVIEW_MODE", false) ?: false

        if (isPreviewMode) {
            // Layouts without a scroll_view skip all preview adjustments.
            this.view?.findViewById<NestedScrollView>(R.id.scroll_view)?.let { scrollView ->
                val extraPadding = resources.getDimension(R.dimen.padding_extra_big).toInt()
                // Only the top padding changes, to padding_extra_big; the other three sides keep
                // their current values.
                scrollView.setPadding(
                    scrollView.paddingLeft,
                    extraPadding,
                    scrollView.paddingRight,
                    scrollView.paddingBottom
                )
                scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (scrollY > 0) {
                        this.view?.findViewById<View>(R.id.drop_shadow)?.isVisible = true
                    }
                })
                // In preview mode the content itself must not scroll
                (scrollView as? LockableNestedScrollView)?.setScrollingEnabled(false)
            }
        } else {
            // Full-screen mode paints the root with backgroundPrimary and removes its bottom
            // padding, keeping the other sides.
            this.view?.background = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.backgroundPrimary))
            this.view?.let { rootView ->
                rootView.setPadding(
                    rootView.paddingLeft,
                    rootView.paddingTop,
                    rootView.paddingRight,
                    0
                )
            }
        }
    }

    /**
     * Null when there are no arguments or no SERVICE_EXTRA; otherwise each read unparcels and
     * converts the selection again.
     */
    val serviceSelection: ServiceSelection?
        get() = arguments?.getParcelable<ServiceSelectionParcelable<*>>("SERVICE_EXTRA")?.toParkingSelection()
}
