/*
 * Mode 0 inflates the parking activity layout and builds its binding by looking up each required
 * view by ID. It goes into the bottom and top map overlay containers to build their nested
 * bindings, then assembles the activity binding from those parts. The first absent view stops the
 * build with a NullPointerException that names that view's resource. The variables id, belowId and
 * aboveId hold the last ID looked up at the root, bottom-overlay and top-overlay levels, so the
 * message names the view that was missing. Mode 1 returns the activity's viewModelFactory, and so
 * do modes 2 to 4 and any other mode.
 */
package parking.callbacks

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mitavik.core.databinding.LayoutBottomNavigationBarBinding
import com.mitavik.core.presentation.customview.FabButtonView
import com.mitavik.core.presentation.customview.SearchBarView
import com.mitavik.core.presentation.customview.banner.BannerView
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityParkingBinding
import com.mitavik.parking.databinding.MapOverlayLayoutAboveBinding
import com.mitavik.parking.databinding.MapOverlayLayoutBelowBinding
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity

// Mode 0 inflates the parking activity's view binding; every other mode returns the view model factory.
class ParkingBindingProvider(
    val activity: ParkingActivity,
    val mode: Int
) : () -> Any? {

    /**
     * The result is either a complete ActivityParkingBinding or a thrown exception, never a
     * partial binding. Failed checks fall through the closing braces to the throw that belongs to
     * the container being searched.
     */
    override fun invoke(): Any? {
        val activity = this.activity
        when (mode) {
            0 -> {
                val defaultCount = ParkingActivity.defaultCount
                // Inflated with no parent and with attachToRoot false, so this call does not
                // attach the returned tree anywhere.
                val view = activity.layoutInflater.inflate(R.layout.activity_parking, null, false)
                // Each root-level lookup first stores its ID here, so when a check fails, id still
                // holds the ID that the message at the end of the mode reports.
                var id = R.id.bottom_navigation_bar_view
                // findChildViewById searches the children of the given root and their subtrees,
                // never the root itself, and gives null when nothing matches.
                val bottomNavigationBarView: View? = ViewBindings.findChildViewById(view, id)
                run {
                    if (bottomNavigationBarView != null) {
                        // The included bottom bar is itself the BottomNavigationView, so the same
                        // view serves as both the root and the navigation view of its binding. A
                        // view of another type makes this cast throw ClassCastException.
                        val bottomNavigationView = bottomNavigationBarView as BottomNavigationView
                        val binding = LayoutBottomNavigationBarBinding(bottomNavigationView, bottomNavigationView)
                        id = R.id.expandable_coordinator_layout
                        val expandableCoordinatorLayout = ViewBindings.findChildViewById<CoordinatorLayout>(view, id)
                        if (expandableCoordinatorLayout != null) {
                            id = R.id.map_overlay_bottom
                            // From here on the lookups run inside this overlay and track their IDs
                            // in belowId, so a failure names a child of the overlay and not a
                            // root-level ID.
                            val mapOverlayBottom: View? = ViewBindings.findChildViewById(view, id)
                            if (mapOverlayBottom != null) {
                                var belowId = R.id.easy_switching_button
                                val easySwitchingButton = ViewBindings.findChildViewById<FabButtonView>(mapOverlayBottom, belowId)
                                if (easySwitchingButton != null) {
                                    belowId = R.id.location_button
                                    val locationButton = ViewBindings.findChildViewById<AppCompatImageView>(mapOverlayBottom, belowId)
                                    if (locationButton != null) {
                                        belowId = R.id.map_controls
                                        // The map controls layout is only checked for presence; it
                                        // is not kept in any binding.
                                        if (ViewBindings.findChildViewById<ConstraintLayout>(mapOverlayBottom, belowId) != null) {
                                            belowId = R.id.map_show_list_button
                                            val mapShowListButton = ViewBindings.findChildViewById<FabButtonView>(mapOverlayBottom, belowId)
                                            if (mapShowListButton != null) {
                                                belowId = R.id.map_tools_divider_settings_and_location
                                                val mapToolsDivider: View? = ViewBindings.findChildViewById(mapOverlayBottom, belowId)
                                                if (mapToolsDivider != null) {
                                                    belowId = R.id.settings_button
                                                    val settingsButton = ViewBindings.findChildViewById<AppCompatImageView>(mapOverlayBottom, belowId)
                                                    if (settingsButton != null) {
                                                        val mapOverlayBottomLayout = mapOverlayBottom as ConstraintLayout
                                                        // The below-overlay binding takes the five children
                                                        // found above, in constructor order, and none of
                                                        // them may be null at this point.
                                                        val mapOverlayBelowBinding = MapOverlayLayoutBelowBinding(easySwitchingButton, locationButton, mapShowListButton, mapToolsDivider, settingsButton)
                                                        id = R.id.map_overlay_top
                                                        // A missing top overlay leaves id set to
                                                        // map_overlay_top, and the return@run further down
                                                        // sends control to the root-level throw.
                                                        val mapOverlayTop: View? = ViewBindings.findChildViewById(view, id)
                                                        if (mapOverlayTop != null) {
                                                            // The top overlay's children are looked up in turn
                                                            // with aboveId. For example, if search_bar is
                                                            // absent, aboveId is still R.id.search_bar when the
                                                            // check fails, and the throw below reports that
                                                            // name.
                                                            var aboveId = R.id.alternative_map_show_list_button
                                                            val alternativeMapShowListButton = ViewBindings.findChildViewById<FabButtonView>(mapOverlayTop, aboveId)
                                                            if (alternativeMapShowListButton != null) {
                                                                aboveId = R.id.alternative_map_show_list_button_container
                                                                val alternativeMapShowListButtonContainer = ViewBindings.findChildViewById<FrameLayout>(mapOverlayTop, aboveId)
                                                                if (alternativeMapShowListButtonContainer != null) {
                                                                    aboveId = R.id.loading_popup
                                                                    val loadingPopup = ViewBindings.findChildViewById<ConstraintLayout>(mapOverlayTop, aboveId)
                                                                    if (loadingPopup != null) {
                                                                        aboveId = R.id.loading_popup_label
                                                                        val loadingPopupLabel = ViewBindings.findChildViewById<TextView>(mapOverlayTop, aboveId)
                                                                        if (loadingPopupLabel != null) {
                                                                            aboveId = R.id.loading_popup_progress_bar
                                                                            val bar = ViewBindings.findChildViewById<ProgressBar>(mapOverlayTop, aboveId)
                                                                            if (bar != null) {
                                                                                aboveId = R.id.map_banner_view
                                                                                val mapBannerView = ViewBindings.findChildViewById<BannerView>(mapOverlayTop, aboveId)
                                                                                if (mapBannerView != null) {
                                                                                    aboveId = R.id.search_bar
                                                                                    val searchBar = ViewBindings.findChildViewById<SearchBarView>(mapOverlayTop, aboveId)
                                                                                    if (searchBar != null) {
                                                                                        aboveId = R.id.zoom_level
                                                                                        val zoomLevel = ViewBindings.findChildViewById<TextView>(mapOverlayTop, aboveId)
                                                                                        if (zoomLevel != null) {
                                                                                            val mapOverlayTopLayout = mapOverlayTop as ConstraintLayout
                                                                                            // The above-overlay binding takes the eight
                                                                                            // top-overlay children, all of them confirmed
                                                                                            // non-null by the nested checks.
                                                                                            val mapOverlayAboveBinding = MapOverlayLayoutAboveBinding(alternativeMapShowListButton, alternativeMapShowListButtonContainer, loadingPopup, loadingPopupLabel, bar, mapBannerView, searchBar, zoomLevel)
                                                                                            id = R.id.parking_option_list
                                                                                            // The list and map fragment containers, like the map
                                                                                            // controls, are only checked for presence before the
                                                                                            // flipper and the expandable container are looked
                                                                                            // up.
                                                                                            if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                                                                                                id = R.id.parking_option_map
                                                                                                if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                                                                                                    id = R.id.parking_options
                                                                                                    val flipper = ViewBindings.findChildViewById<ViewFlipper>(view, id)
                                                                                                    if (flipper != null) {
                                                                                                        id = R.id.pdp_expandable_fragment_container
                                                                                                        val pdpExpandableFragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
                                                                                                        if (pdpExpandableFragmentContainer != null) {
                                                                                                            // The inflated root must be a ConstraintLayout, or
                                                                                                            // this cast throws.
                                                                                                            val rootLayout = view as ConstraintLayout
                                                                                                            // This is the only successful exit from mode 0. It
                                                                                                            // joins the root, the bottom-bar binding, the
                                                                                                            // coordinator layout, both overlay bindings, the
                                                                                                            // flipper and the expandable container.
                                                                                                            return ActivityParkingBinding(rootLayout, binding, expandableCoordinatorLayout, mapOverlayBelowBinding, mapOverlayAboveBinding, flipper, pdpExpandableFragmentContainer)
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Reached when any of the last four root-level views
                                                                                            // is missing. Leaving run here skips the top-overlay
                                                                                            // throw, so the error is reported through id against
                                                                                            // the root view's resources.
                                                                                            return@run
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached when any top-overlay child is missing.
                                                            // getResourceName gives the full package:type/entry
                                                            // name of aboveId, and the lookup uses the overlay's
                                                            // own resources.
                                                            val message = "Missing required view with ID: "
                                                                .plus(mapOverlayTop.resources.getResourceName(aboveId))
                                                            throw NullPointerException(message)
                                                        }
                                                        // Reached only when map_overlay_top itself is
                                                        // absent. It skips the bottom-overlay throw so that
                                                        // the root-level message reports id.
                                                        return@run
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when any of the six bottom-overlay children is missing,
                                // with belowId naming the first one that was not found.
                                val message = "Missing required view with ID: "
                                    .plus(mapOverlayBottom.resources.getResourceName(belowId))
                                throw NullPointerException(message)
                            }
                        }
                    }
                }
                // Reached when the bottom bar, the coordinator layout or either overlay container
                // is missing, or when a return@run jumps here. id holds the last root-level ID
                // that was looked up.
                val message = "Missing required view with ID: "
                    .plus(view.resources.getResourceName(id))
                throw NullPointerException(message)
            }
            // Modes 1 to 4 and the else branch give the same result, the activity's
            // viewModelFactory, read at the moment invoke is called.
            1 -> {
                val defaultCount = ParkingActivity.defaultCount
                return activity.viewModelFactory
            }
            2 -> {
                val defaultCount = ParkingActivity.defaultCount
                return activity.viewModelFactory
            }
            3 -> {
                val defaultCount = ParkingActivity.defaultCount
                return activity.viewModelFactory
            }
            4 -> {
                val defaultCount = ParkingActivity.defaultCount
                return activity.viewModelFactory
            }
            else -> {
                val defaultCount = ParkingActivity.defaultCount
                return activity.viewModelFactory
            }
        }
    }
}
