/*
 * Shows an information screen about licence-plate recognition that the toolbar close button or the
 * more button dismisses. On creation the activity injects its factory, inflates the view binding
 * and sets up the toolbar. It then observes the view model's events, finishing on Close and
 * starting an external viewer for the link carried by ShowMoreInformation.
 */
package com.mitavik.account.ui.licenseplate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityLicensePlateRecognitionInfoBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class LicensePlateRecognitionInfoActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: ActivityLicensePlateRecognitionInfoBinding
    internal val viewModel: LicensePlateRecognitionInfoViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before viewModel is first read, because the viewModels delegate
        // builds it through viewModelFactory.
        AccountApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityLicensePlateRecognitionInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.infoToolbar.toolbar,
            getString(R.string.onboarding_license_plate_recognition_screen_title),
            mode = ToolbarButtonMode.CLOSE
        ) { finish() }
        binding.infoMoreButton.setOnClickListener { finish() }

        viewModel.events.observe(this) { event ->
            when (event) {
                // Close is a singleton object, so it is matched by equality rather than by an is
                // check.
                LicensePlateRecognitionInfoEvent.Close -> finish()
                is LicensePlateRecognitionInfoEvent.ShowMoreInformation ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
            }
        }
    }
}
