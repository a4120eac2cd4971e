/*
 * A ConstraintLayout that inflates the migration unstoppable info layout into itself and exposes
 * the view binding so callers can fill in the banner.
 */
package com.mitavik.account.ui.migration.confirmation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemMigrationUnstoppableInfoBinding

/**
 * Migration Unstoppable info banner
 */
class UnstoppableBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ItemMigrationUnstoppableInfoBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_migration_unstoppable_info, this)
        // Binding must happen after the inflate above has attached the layout's views to this
        // view, because bind looks them up here.
        binding = ItemMigrationUnstoppableInfoBinding.bind(this)
    }
}
