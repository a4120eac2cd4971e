/*
 * Shows an edit screen for renaming one favourite service, which the activity must receive in its
 * intent extras. onCreate injects dependencies and wires the input and save button to
 * EditFavoriteViewModel. It then starts observing the view model's events, and only after that
 * hands the favourite over. The view model answers with LoadFavoriteName to prefill the input and
 * keeps each typed name. After a save it sends EditSucceed, which closes the screen.
 */
package com.mitavik.account.ui.favourites.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityEditFavoriteBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class EditFavoriteActivity : BaseActivity() {

    lateinit var binding: ActivityEditFavoriteBinding
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: EditFavoriteViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before viewModel is first read below, because its lazy delegate takes
        // viewModelFactory at that point.
        AccountApplication.getAppComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityEditFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(R.string.account_favorite_edit_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { finish() })
        binding.submitFavoriteButton.setOnClickListener { viewModel.onSaveFavoriteButtonPressed() }
        binding.editFavoriteNameInput.addTextChangedListener(AfterTextChangedAdapter(viewModel::onFavoriteNameChanged))
        // A second watcher on the same input enables saving only while the text is non-empty, so a
        // blank name cannot be submitted.
        binding.editFavoriteNameInput.doAfterTextChanged {
            binding.submitFavoriteButton.isEnabled = !it.isNullOrEmpty()
        }

        viewModel.events.observe(this) { event ->
            when (event) {
                is EditFavoriteEvent.LoadFavoriteName -> {
                    binding.editFavoriteNameInput.setText(event.favoriteName)
                    // Set on load; later edits update it through the text watcher above.
                    binding.submitFavoriteButton.isEnabled = event.isNotEmpty
                }
                is EditFavoriteEvent.EditSucceed -> finish()
            }
        }

        // Without a favourite under this key, the screen fails at once with
        // IllegalArgumentException.
        intent?.extras?.getParcelable<FavoriteService>("favorite_zone_extra")?.let {
            viewModel.loadExtras(EditFavoriteExtras(it))
        } ?: throw IllegalArgumentException()

    }

    fun showSubmitButton() {
        binding.submitFavoriteButton.isVisible = true
        binding.submitFavoriteProgress.isVisible = false
    }
}
