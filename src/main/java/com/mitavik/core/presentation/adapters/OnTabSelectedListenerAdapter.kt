/*
 * Tab listener base class in which reselection does nothing unless a subclass overrides it, and
 * unselection always does nothing because that override is final.
 */
package com.mitavik.core.presentation.adapters

import com.google.android.material.tabs.TabLayout

abstract class OnTabSelectedListenerAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
    }

    final override fun onTabUnselected(tab: TabLayout.Tab?) {
        // no-op
    }
}
