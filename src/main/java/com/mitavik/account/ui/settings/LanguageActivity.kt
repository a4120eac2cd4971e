/*
 * Shows the app's languages in a list and lets the user pick one. A tap looks up the matching item
 * in the view model and passes it to onLanguageChanged. The view model replies through
 * languageEvent, either with items for the adapter or with a restart request. A restart finishes
 * the task's activities and relaunches the app's launch intent.
 */
package com.mitavik.account.ui.settings

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityLanguageBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.settings.adapters.LanguagesAdapter
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.ToolbarStyle
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

/**
 *  Activity that manage the languages available in the application.
 */
class LanguageActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: LanguageViewModel by viewModels { viewModelFactory }

    val adapter by lazy {
        LanguagesAdapter(
            object : LanguagesAdapter.SettingsLanguagesAdapterListener {
                override fun onItemClick(position: Int) {
                    // The tapped position indexes settingItems directly, so the adapter's list
                    // must stay in the same order as the view model's list.
                    val selectedModel = viewModel.settingItems[position]
                    viewModel.onLanguageChanged(selectedModel)
                }
            },
        )
    }

    private lateinit var binding: ActivityLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the lazily created view model is
        // first used.
        AccountApplication.from(this).inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            getString(R.string.account_language_title),
            ToolbarStyle.DEFAULT,
            ToolbarButtonMode.BACK,
            null,
            { onBackPressed() },
        )

        binding.languagesLl.adapter = adapter

        viewModel.languageEvent.observe(this) { event ->
            when (event) {
                is LanguageEvent.LoadSettingItems -> adapter.submitList(event.items)
                LanguageEvent.RestartApp -> {
                    // Relaunch the app so the new language is applied everywhere
                    val intent = packageManager.getLaunchIntentForPackage(packageName)
                    // The intent is read before the task is finished. If the package has no launch
                    // intent, the app closes without restarting.
                    finishAffinity()
                    intent?.let { startActivity(it) }
                }
            }
        }

        // The load starts only after the observer is attached, so the LoadSettingItems event it
        // produces reaches the adapter.
        viewModel.loadSettingItems(null)
    }
}
