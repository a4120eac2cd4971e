/*
 * Feeds a ViewPager2 one WhatsNewContentFragment per ContentUiModel, in list order; an empty list
 * gives no pages.
 */
package com.mitavik.onboarding.ui.whatsnew

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mitavik.onboarding.ui.model.ContentUiModel

internal class WhatsNewAdapter(fragmentActivity: FragmentActivity,
                                        private val contents: List<ContentUiModel>) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount() = contents.size
    /**
     * Each fragment gets its model through arguments.
     */
    override fun createFragment(position: Int) = WhatsNewContentFragment.newInstance(contents[position])
}
