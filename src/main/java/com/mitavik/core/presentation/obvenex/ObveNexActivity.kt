/*
 * Builds the screen from a view binding and passes each banner type and each event from
 * ObveNexViewModel to two ObveNexHandler instances, created with different integer arguments.
 * Button clicks are forwarded to the view model.
 */
package com.mitavik.core.presentation.obvenex

import android.os.Bundle
import androidx.activity.viewModels
import app.obvenex.ObveNexHandler
import com.mitavik.core.databinding.ActivityObveNexBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import javax.inject.Inject

/**
 * The sunset screen: this app is being replaced, and its button leads to the other app.
 */
class ObveNexActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: ObveNexViewModel by viewModels { viewModelFactory }

    lateinit var binding: ActivityObveNexBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before viewModel is first read, because the lazy viewModels delegate needs
        // viewModelFactory, which stays unset until injected.
        CoreApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityObveNexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val showTexts = ObveNexHandler(this, 0)
        val openLink = ObveNexHandler(this, 1)
        viewModel.bannerType.observe(this) { showTexts(it) }
        viewModel.events.observe(this) { openLink(it) }
        binding.button.setOnClickListener { viewModel.onButtonClicked() }
        // Runs on every onCreate, so the banner type is read again after the activity is
        // recreated.
        viewModel.start(null)
    }
}
