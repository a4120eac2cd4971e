/*
 * Base screen for the bottom navigation bar: a subclass supplies the layout, the view model
 * factory and the menu id of its own tab. Tab taps go to BottomNavigationBarViewModel. Its events
 * come back here and are turned into activity starts through BottomNavigationBarNavigation. The
 * view model also decides whether the reservation tab is shown and whether the parking-actions tab
 * carries a badge. Injection runs before super.onCreate, so injected members are set before the
 * view model is first read.
 */
package com.mitavik.core.presentation.bottomnavigationbar

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mitavik.core.R
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.bottomnavigationbar.navigation.BottomNavigationBarNavigation
import javax.inject.Inject

abstract class BottomNavigationActivity : BaseActivity() {

    /**
     * The viewModels delegate reads this lazily, so it must be set by the time
     * bottomNavigationBarViewModel is first accessed in onCreate.
     */
    abstract var viewModelFactory: ViewModelFactory

    abstract val contentLayout: ConstraintLayout
    /**
     * Menu item id of the tab this screen stands for; it is checked again on every onStart.
     */
    abstract val selectedItemId: Int

    @Inject
    lateinit var bottomNavigationBarNavigation: BottomNavigationBarNavigation
    val bottomNavigationBarViewModel: BottomNavigationBarViewModel by viewModels {
        viewModelFactory
    }

    lateinit var navigationView: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        CoreApplication.get(this).inject(this)

        super.onCreate(savedInstanceState)
        setContentView(contentLayout)

        // LiveData delivers values only once the activity is started, so navigationView, assigned
        // below, is already set when these observers run.
        bottomNavigationBarViewModel.events.observe(this) { event ->
            startActivity(bottomNavigationBarNavigation.getIntent(event))
        }
        bottomNavigationBarViewModel.isBookingFlowEnabled.observe(this) { isEnabled ->
            navigationView.menu.findItem(R.id.bottom_bar_navigation_reservation).isVisible = isEnabled
        }
        // The list is capped at two by the view model, and any non-empty list shows the badge.
        bottomNavigationBarViewModel.activeParkingActions.observe(this) { activeParkingActions ->
            navigationView.getOrCreateBadge(R.id.bottom_bar_navigation_parking_actions).isVisible =
                activeParkingActions.isNotEmpty()
        }
        navigationView = findViewById<View>(R.id.bottom_navigation_bar_view) as BottomNavigationView
        // Returning the view model's false for an unknown id leaves the current selection
        // unchanged.
        navigationView.setOnNavigationItemSelectedListener(this::onItemSelected)
        // Selecting the tab that is already shown does nothing
        navigationView.setOnNavigationItemReselectedListener { }
    }

    final override fun onStart() {
        super.onStart()
        // This screen's tab is checked again each time the screen becomes visible, so a tab tapped
        // before another screen was started is not left highlighted on return.
        val itemId = selectedItemId
        navigationView.menu.findItem(itemId).isChecked = true
    }

    @Suppress("FunctionMaxLength")
    final override fun onPause() {
        super.onPause()
        // Passing 0 for both animations turns off the transition when this screen is left.
        @Suppress("DEPRECATION")
        overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG)
    }

    @Suppress("FunctionMaxLength")
    override fun onResume() {
        super.onResume()
        // The same zero animations apply when the screen comes back to the front.
        @Suppress("DEPRECATION")
        overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG)
    }

    private fun onItemSelected(item: MenuItem): Boolean {
        return bottomNavigationBarViewModel.onItemSelected(item.itemId)
    }

    companion object {
        /**
         * Zero tells overridePendingTransition to use no animation.
         */
        const val DEFAULT_FLAG = 0
    }
}
