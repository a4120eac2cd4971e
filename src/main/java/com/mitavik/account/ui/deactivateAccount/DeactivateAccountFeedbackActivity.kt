/*
 * Screen that shows the deactivation feedback layout below a toolbar with the deactivation title
 * and a back button.
 */
package com.mitavik.account.ui.deactivateAccount

import android.os.Bundle
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityDeactivateAccountFeedbackBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar

class DeactivateAccountFeedbackActivity : BaseActivity() {
    private lateinit var binding: ActivityDeactivateAccountFeedbackBinding

    companion object {
        const val requestCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it runs before BaseActivity's own onCreate work.
        AccountApplication.get(this)
        super.onCreate(savedInstanceState)
        // setContentView takes binding.root so the views held by the binding are the ones on
        // screen.
        binding = ActivityDeactivateAccountFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back is sent through onBackPressedDispatcher, so registered back callbacks run before
        // the default finish.
        setupToolbar(
            activity = this,
            toolbar = binding.appbar.toolbar,
            title = getString(R.string.account_deactivate_account_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = {
                onBackPressedDispatcher.onBackPressed()
            }
        )
    }
}
