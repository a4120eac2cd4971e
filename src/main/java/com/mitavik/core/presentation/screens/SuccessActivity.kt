/*
 * Shows a result screen whose title, optional subtitle, button label and success or failure look
 * come from intent extras built by createIntent. onCreate first sets a close toolbar that
 * finishes. When extras exist, it sets the toolbar up again according to the success flag and
 * fills the views from each LabelText extra. Back press and the toolbar home item both set
 * RESULT_OK before finishing, whatever the flag.
 */
package com.mitavik.core.presentation.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.mitavik.core.R
import com.mitavik.core.databinding.ActivitySuccessBinding
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.extensions.applyPrimaryStyle
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.core.presentation.utils.setupToolbar
import ui.success.SuccessClickListener

class SuccessActivity : BaseActivity() {

    private lateinit var binding: ActivitySuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is the toolbar for an intent with no extras. Closing finishes without setting a
        // result, so the caller gets the default cancelled result.
        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { finish() }
        )

        if (intent.extras != null) {
            intent.getParcelableExtra<LabelText>(
                EXTRA_TITLE
            )?.let { binding.successTitle.text = it.resolveText(this) }

            // The subtitle is optional in createIntent, so its view is only made visible when the
            // extra is present.
            intent.getParcelableExtra<LabelText>(
                EXTRA_SUBTITLE
            )?.let {
                binding.successSubtitle.setVisible(true)
                binding.successSubtitle.text = it.resolveText(this)
            }

            intent.getParcelableExtra<LabelText>(
                EXTRA_BUTTON
            )?.let {
                binding.successButton.setVisible(true)
                binding.successButton.text = it.resolveText(this)
            }

            // A missing flag counts as success. createIntent always writes it, so the default only
            // applies to intents built elsewhere.
            val successful = intent.getBooleanExtra(
                EXTRA_RESULT_SUCCESSFUL,
                true
            )

            when (successful) {
                true -> {
                    binding.successImage.setImageResource(R.drawable.ic_activity_feedback_success)
                    binding.successButton.applyPrimaryStyle()
                    // Sets up the toolbar again with a close action that reports RESULT_OK instead
                    // of only finishing.
                    setupToolbar(
                        activity = this,
                        toolbar = binding.toolbarLayout.toolbar,
                        mode = ToolbarButtonMode.CLOSE,
                        onBackClick = { finishWithResult() }
                    )
                }

                // Example: successful=false shows the wrong image and a back-mode toolbar that
                // finishes without a result. The hardware back key still goes through
                // finishWithResult and returns RESULT_OK.
                false -> {
                    binding.successImage.setImageResource(R.drawable.ic_activity_feedback_wrong)
                    binding.successButton.applyPrimaryStyle()
                    setupToolbar(
                        activity = this,
                        toolbar = binding.toolbarLayout.toolbar,
                        mode = ToolbarButtonMode.BACK,
                        onBackClick = { finish() }
                    )
                }
            }
        }

        binding.successButton.setOneClickListener { SuccessClickListener(this, 0)(it) }
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * Home still falls through to the base handler after finishWithResult has run.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finishWithResult()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Used by back press, home and the success toolbar. Every path through it sets RESULT_OK
     * before finish.
     */
    fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
        private const val EXTRA_BUTTON = "EXTRA_BUTTON"
        private const val EXTRA_RESULT_SUCCESSFUL = "EXTRA_RESULT_SUCCESSFUL"

        /**
         * Creates an [Intent] for this Activity
         * @param context: Context to use
         * @param titleResource: Text and text resources to display as the title
         * @param subtitleResource: Text and text resources to display as the subtitle
         * @param buttonResource: Text and text resources to display as the button label
         * @param successful: True for a 'success' screen, false for a 'failure' screen
         */
        fun createIntent(
            context: Context,
            titleResource: LabelText,
            subtitleResource: LabelText? = null,
            buttonResource: LabelText.FromResource,
            successful: Boolean?
        ): Intent {
            return Intent(context, SuccessActivity::class.java).apply {
                putExtra(
                    EXTRA_TITLE,
                    titleResource
                )
                // The subtitle extra is left out when null, so onCreate never makes the subtitle
                // view visible.
                subtitleResource?.let {
                    putExtra(
                        EXTRA_SUBTITLE,
                        subtitleResource
                    )
                }
                putExtra(
                    EXTRA_BUTTON,
                    buttonResource
                )
                // successful must be non-null, because the !! operator throws NullPointerException
                // before the intent is returned.
                putExtra(
                    EXTRA_RESULT_SUCCESSFUL,
                    successful!!
                )
            }
        }
    }
}
