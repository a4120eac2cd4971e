/*
 * Shows the user's favorites in a list and routes each user action through the view model's events
 * before the screen reacts. A tap on a row's menu reaches FavoritesOpenOptionsListener, which
 * posts OpenOptions. The observer here then shows an options dialog, and a choice in that dialog
 * posts OpenEditFavorite or OpenDeleteFavorite back into the same events object. Edit starts
 * EditFavoriteActivity with the favorite as an extra. Delete shows a confirm dialog whose positive
 * button calls the view model to delete. Injection must happen before anything reads viewModel,
 * because the view model is built from the injected factory.
 */
package com.mitavik.account.ui.favourites

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.callbacks.TaskRunner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityFavoritesBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.favourites.detail.EditFavoriteActivity
import com.mitavik.account.ui.models.DialogOptionTypes
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class FavoritesActivity : BaseActivity() {

    val viewModel: FavoritesViewModel by viewModels { viewModelFactory }
    /**
     * The adapter is created on first access, and its listener keeps this activity so it can reach
     * viewModel.
     */
    internal val adapter: FavoritesAdapter by lazy { FavoritesAdapter(listener = FavoritesOpenOptionsListener(this)) }
    internal lateinit var binding: ActivityFavoritesBinding

    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // This has to run before viewModel is first read below, because viewModelFactory is
        // lateinit and reading it unset throws.
        AccountApplication.getAccountAppComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            getString(R.string.account_favorites_title),
            mode = ToolbarButtonMode.BACK
        ) { finish() }

        binding.favoriteRecycleView.adapter = adapter

        // ListAdapter runs its second argument as the commit callback once the new list has been
        // applied.
        viewModel.favorites.observe(this) { adapter.submitList(it, TaskRunner(13, this, it)) }
        viewModel.events.observe(this) { event ->
            when (event) {
                is FavoritesEvent.OpenOptions -> openOptions(event.favorite, event.options)
                is FavoritesEvent.OpenEditFavorite -> openEditFavorite(event.favorite)
                is FavoritesEvent.OpenDeleteFavorite -> openDeleteFavorite(event.favorite)
            }
        }
    }

    private fun openOptions(favorite: FavoriteService, options: ArrayList<DialogOptionTypes>) {
        // The labels are built in the same order as options, so the clicked index which maps
        // straight back to its option. With EDIT, DELETE, CANCEL, index 2 is CANCEL, which falls
        // to the else branch and cancels the dialog.
        MaterialAlertDialogBuilder(this)
            .setTitle(favorite.description)
            .setItems(
                options
                    .map { getString(it.stringRes) }
                    .toTypedArray()
            ) { dialog, which ->
                when (options[which]) {
                    // Writing to events sends the choice back to the observer in onCreate, which
                    // then opens the editor.
                    DialogOptionTypes.EDIT -> viewModel.events.value =
                        FavoritesEvent.OpenEditFavorite(favorite)

                    DialogOptionTypes.DELETE -> viewModel.events.value =
                        FavoritesEvent.OpenDeleteFavorite(favorite)

                    else -> dialog.cancel() // Dismiss the dialog
                }
            }
            .show()
    }

    private fun openEditFavorite(favorite: FavoriteService) {
        // The favorite is passed under the key favorite_zone_extra, so the receiving screen must
        // read that same key.
        startActivity(Intent(this, EditFavoriteActivity::class.java).putExtra("favorite_zone_extra", favorite))
    }

    private fun openDeleteFavorite(favorite: FavoriteService) {
        // Nothing is deleted unless the positive button is pressed. The negative button's empty
        // handler just lets the dialog close.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.account_favorites_delete_title)
            .setPositiveButton(
                R.string.account_favorites_delete_positive,
                FavoriteDeleteListener(this, favorite)
            )
            .setNegativeButton(R.string.account_favorites_delete_negative) { dialog, which -> }
            .show()
    }
}
