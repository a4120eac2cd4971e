/*
 * Lists every CustomViewUiModel constant as a row and opens the matching screen when a row is
 * tapped. onCreate inflates the binding and sets the toolbar. It then attaches a
 * CustomViewsAdapter whose click callback is onItemClicked and submits the enum values to it. The
 * toolbar's back button finishes the activity.
 */
package com.mitavik.core.presentation.screens.designsystem

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.R
import com.mitavik.core.databinding.ActivityCustomViewsBinding
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar

class CustomViewsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCustomViewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomViewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setScreenTitle()
        val myListAdapter = CustomViewsAdapter(
            onModelClick = this::onItemClicked
        )
        binding.customviewsRv.adapter = myListAdapter
        // values() returns the constants in declaration order, so the rows follow the enum. With
        // one constant, the list has one row.
        myListAdapter.submitList(CustomViewUiModel.values().asList())
    }

    private fun setScreenTitle() {
        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            getString(R.string.general_custom_views_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = view@{
                finish()
            }
        )
    }

    private fun onItemClicked(customViewUiModel: CustomViewUiModel) {
        // A new enum constant needs a branch here, or tapping its row starts nothing.
        when (customViewUiModel) {
            CustomViewUiModel.BANNER -> {
                startActivity(Intent(this, BannerActivity::class.java))
            }
        }
    }
}
