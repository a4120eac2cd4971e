/*
 * Shows one package's details and reports a choice back to the caller only through RESULT_OK. The
 * MembershipUIModel arrives under EXTRA_PACKAGE and is wrapped in PackageDetailsExtras. It is then
 * passed to PackageDetailsViewModel, which emits it back as a DisplayData event that sets the
 * title. Pressing the choose button, or receiving a ConfirmPackageSelection event, sets RESULT_OK
 * and finishes. Closing from the toolbar finishes without setting a result.
 */
package com.mitavik.onboarding.ui.registration.choosemembership

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import com.mitavik.core.databinding.ItemPackageDescriptionBinding
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.membership.MembershipUIModel
import com.mitavik.core.presentation.models.membership.PackageDetailsExtras
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.databinding.ActivityPackageDetailsBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import javax.inject.Inject

class PackageDetailsActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel by viewModels<PackageDetailsViewModel> { viewModelFactory }

    internal lateinit var binding: ActivityPackageDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before the lazy view
        // model can be created.
        OnBoardingApplication.appComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        ActivityPackageDetailsBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
        }
        setupToolbar(
            activity = this,
            toolbar = binding.appbar.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onCloseClick = { finish() }
        )
        // DisplayData is produced by the displayExtras call at the end of onCreate; only the
        // package title is taken from it.
        viewModel.events.observe(this) { event ->
            when (event) {
                is PackageDetailsEvent.DisplayData -> {
                    binding.packageTitleTv.text = event.membership.name
                }
                PackageDetailsEvent.ConfirmPackageSelection -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        // Same outcome as ConfirmPackageSelection: RESULT_OK with no data, then finish.
        binding.choosePackageBtn.setOneClickListener {
            setResult(RESULT_OK)
            finish()
        }

        // If the intent has no MembershipUIModel under EXTRA_PACKAGE, the chain yields null and an
        // IllegalArgumentException is thrown during onCreate.
        val extras = intent?.getParcelableExtra<MembershipUIModel>(EXTRA_PACKAGE)?.let {
            PackageDetailsExtras(membership = it)
        }?.also {
            viewModel.displayExtras(it)
        } ?: throw IllegalArgumentException()
    }

    /**
     * Inflates one bullet row, attaches it to packageDescriptionBulletsList and returns its root;
     * each call appends one more row.
     */
    internal fun addBulletRow(@DrawableRes icon: Int, text: String): LinearLayout {
        val inflater = LayoutInflater.from(this)
        return ItemPackageDescriptionBinding.inflate(inflater, binding.packageDescriptionBulletsList, true).also {
            it.text.text = text
            it.bulletImage.setImageResource(icon)
        }.root
    }

    companion object {

        /**
         * Intent key under which the MembershipUIModel is read.
         */
        const val EXTRA_PACKAGE = "Package"
    }
}
