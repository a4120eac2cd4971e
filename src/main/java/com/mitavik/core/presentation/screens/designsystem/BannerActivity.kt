/*
 * Sets up a screen that shows the inflated banner layout under a toolbar titled with the banners
 * string. The toolbar's back button finishes the activity.
 */
package com.mitavik.core.presentation.screens.designsystem

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.R
import com.mitavik.core.databinding.ActivityBannerBinding
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar

class BannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run after binding is assigned, because setScreenTitle reads the toolbar from
        // it.
        setScreenTitle()
    }

    private fun setScreenTitle() {
        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            getString(R.string.general_banners_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = view@{
                finish()
            }
        )
    }
}
