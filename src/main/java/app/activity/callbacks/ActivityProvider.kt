/*
 * Builds, on demand, objects that ActivityActivity needs, with the index given at construction
 * choosing which one. Index 0 inflates the screen layout and assembles its
 * ActivityActivityBinding. Indices 1 and 2 return the activity's viewModelFactory, 3 and 4 create
 * the bookings and transactions adapters, and every other index wraps the loading overlay in a
 * ProgressOverlayHelper. Each call to invoke builds a new object, except the factory branches,
 * which return whatever that property holds. The result is typed Any, so the caller must cast it
 * to the type that belongs to its index.
 */
package app.activity.callbacks

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mitavik.activity.R
import com.mitavik.activity.databinding.ActivityActivityBinding
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity
import com.mitavik.activity.ui.bottomnavigationbar.adapter.bookings.ActivityBookingsAdapter
import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.ActivityTransactionsAdapter
import com.mitavik.core.databinding.LayoutBottomNavigationBarBinding
import com.mitavik.core.databinding.LayoutEmptyScreenMessageBinding
import com.mitavik.core.databinding.LayoutProgressOverlayBinding
import com.mitavik.core.databinding.LayoutToolbarBinding
import com.mitavik.core.presentation.customview.ErrorView
import com.mitavik.core.presentation.customview.ProgressOverlayHelper

// Lazy initializers of ActivityActivity, selected by index.
class ActivityProvider(
    private val activity: ActivityActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                with(activity) {
                    // The layout is inflated with no parent and is not attached, so layout params
                    // from a parent are not applied and the caller decides where the root view
                    // goes.
                    val root = layoutInflater.inflate(R.layout.activity_activity, null, false)
                    // ViewBindings.findChildViewById searches root's children for each required
                    // view. A missing ID stops inflation with a NullPointerException naming the
                    // resource, so a layout edit that drops or renames an ID fails here at once
                    // rather than at first use.
                    val activityInfoContainer = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.activity_info_container)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.activity_info_container)))
                    val bindingLoadingOverlay = ViewBindings.findChildViewById<View>(root, R.id.activity_loading_overlay)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.activity_loading_overlay)))
                    // The included overlay layout's root must be a FrameLayout, or this cast
                    // throws ClassCastException. The overlay binding's constructor then receives
                    // this one view for both of its arguments.
                    val loadingOverlayFrame = bindingLoadingOverlay as FrameLayout
                    val loadingOverlayBinding = LayoutProgressOverlayBinding(
                        loadingOverlayFrame,
                        loadingOverlayFrame
                    )
                    // The layout's root must be a ConstraintLayout. It is passed twice to
                    // ActivityActivityBinding below.
                    val rootLayout = root as ConstraintLayout
                    val transactionsList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.activity_transactions_list)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.activity_transactions_list)))
                    val transactionsLoader = ViewBindings.findChildViewById<ProgressBar>(root, R.id.activity_transactions_loader)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.activity_transactions_loader)))
                    // This header is only checked for presence and the found view is not kept, but
                    // its absence still throws.
                    ViewBindings.findChildViewById<TextView>(root, R.id.bookings_header)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bookings_header)))
                    val bookingsList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.bookings_list)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bookings_list)))
                    val bottomNavigationBarView = ViewBindings.findChildViewById<View>(root, R.id.bottom_navigation_bar_view)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bottom_navigation_bar_view)))
                    // This follows the same pattern as the overlay: the view must be a
                    // BottomNavigationView, and it fills both constructor arguments.
                    val bottomNavigationView = bottomNavigationBarView as BottomNavigationView
                    val bindingBottomNavigationBar = LayoutBottomNavigationBarBinding(
                        bottomNavigationView,
                        bottomNavigationView
                    )
                    val emptyStateView = ViewBindings.findChildViewById<View>(root, R.id.empty_state)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.empty_state)))
                    // bind does its own lookups inside the included empty-state layout, so it can
                    // throw on its own if that layout lacks a view it requires.
                    val bindingEmptyState = LayoutEmptyScreenMessageBinding.bind(emptyStateView)
                    val errorView = ViewBindings.findChildViewById<ErrorView>(root, R.id.error_view)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.error_view)))
                    // Like bookings_header, this container is verified and then dropped.
                    ViewBindings.findChildViewById<FrameLayout>(root, R.id.fragment_parking_actions_container)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.fragment_parking_actions_container)))
                    val groupBookings = ViewBindings.findChildViewById<Group>(root, R.id.group_bookings)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.group_bookings)))
                    val parkingSessionHeader = ViewBindings.findChildViewById<TextView>(root, R.id.parking_session_header)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.parking_session_header)))
                    val toolbarLayoutView = ViewBindings.findChildViewById<View>(root, R.id.toolbar_layout)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.toolbar_layout)))
                    val bindingToolbar = LayoutToolbarBinding.bind(toolbarLayoutView)
                    val viewStateOptions = ViewBindings.findChildViewById<ViewFlipper>(root, R.id.view_state_options)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.view_state_options)))
                    // The arguments are positional, so their order must match the binding's
                    // constructor. rootLayout appears twice, first as the binding's root view.
                    ActivityActivityBinding(
                        rootLayout,
                        activityInfoContainer,
                        loadingOverlayBinding,
                        rootLayout,
                        transactionsList,
                        transactionsLoader,
                        bookingsList,
                        bindingBottomNavigationBar,
                        bindingEmptyState,
                        errorView,
                        groupBookings,
                        parkingSessionHeader,
                        bindingToolbar,
                        viewStateOptions
                    )
                }
            }

            1 -> {
                with(activity) {
                    viewModelFactory
                }
            }

            2 -> {
                with(activity) {
                    viewModelFactory
                }
            }

            3 -> {
                // ActivityActionHandler index 1 goes to the bookings adapter and index 2 to the
                // transactions adapter below. Swapping the numbers would give each adapter the
                // other's handler.
                ActivityBookingsAdapter(
                    ActivityActionHandler(activity, 1)
                )
            }

            4 -> {
                ActivityTransactionsAdapter(
                    ActivityActionHandler(activity, 2)
                )
            }

            else -> {
                with(activity) {
                    // This branch reads activity.binding, so the screen binding must already
                    // exist, or be obtainable, when an instance with this index is invoked.
                    ProgressOverlayHelper(
                        binding.loadingOverlay.root
                    )
                }
            }
        }
    }
}
