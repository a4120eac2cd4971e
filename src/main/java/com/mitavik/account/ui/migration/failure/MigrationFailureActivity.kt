/*
 * Failure screen for the migration flow. The toolbar close button, the start-again button and
 * system back all lead to the same onBackPressed override. That override restarts
 * MigrationActivity at its landing entry point and finishes this screen. Injection runs right
 * after super.onCreate and before the layout is built.
 */
package com.mitavik.account.ui.migration.failure

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.mitavik.account.R
import com.mitavik.account.databinding.MigrationFailureActivityBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar

class MigrationFailureActivity : BaseActivity() {

    private lateinit var binding: MigrationFailureActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AccountApplication.inject(this)
        val view = layoutInflater.inflate(R.layout.migration_failure_activity, null, false)

        binding = MigrationFailureActivityBinding.bind(view)
        setContentView(binding.root)
        setupToolbar(
            activity = this,
            toolbar = findViewById<Toolbar>(R.id.toolbar)!!,
            title = getString(R.string.migration_failure_title_label),
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = {
                onBackPressed()
            }
        )
        // Start again reuses the back behaviour instead of having its own navigation.
        binding.startAgainButton.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // The landing activity is started first, and then finish removes this screen so back from
        // landing does not return here.
        MigrationActivity.createIntent(this, MigrationActivity.EntryPoint.LANDING).let {
            startActivity(it)
        }
        finish()
    }
}
