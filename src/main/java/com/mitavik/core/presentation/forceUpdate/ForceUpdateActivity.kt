package com.mitavik.core.presentation.forceUpdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.databinding.ActivityForceUpdateBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import javax.inject.Inject

/**
 * Allows the user see when he is required to force the update of
 * the application in order to continue to use it.
 */
class ForceUpdateActivity : BaseActivity() {
    lateinit var binding: ActivityForceUpdateBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: ForceUpdateViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so the lateinit factory is already set whenever the lazy
        // viewModels delegate first reads it.
        injectMembers()
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.button.isEnabled = true

        binding.button.setOnClickListener {
            // The store link is fetched at each click, and the event goes through the view model
            // so the observer below opens it.
            viewModel.eventSource.value = ForceUpdateEvent.GoToStore(viewModel.getStoreLinkUseCase.getStoreMarketLink())
        }
        viewModel.events.observe(this) { event ->
            when (event) {
                is ForceUpdateEvent.GoToStore -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
            }
        }
        // The subtitle shows the app name.
        viewModel.appName.observe(this) { binding.subtitle.text = it }

        // No extras are passed; start only loads the app name for the subtitle.
        viewModel.start(null)
    }

    private fun injectMembers() {
        CoreApplication.getComponent(this).inject(this)
    }
}
