/*
 * Shows one plan's package details and the button that switches to it. onCreate injects
 * dependencies, inflates the layout and sets a close-button toolbar. It then wires four
 * PackageDetailsEventObserver instances, told apart by the indexes 0 to 3, to the two view models'
 * event streams and the two buttons. Only after that does it read the intent extras and pass them
 * to PackageDetailsViewModel.initFromExtras. A RESULT_OK from any screen started through
 * activityResultLauncher becomes CloseChangeMembershipFlow on the same events stream that observer
 * 0 watches.
 */
package com.mitavik.account.ui.changeMembership

import account.changemembership.callbacks.PackageDetailsEventObserver
import account.changemembership.callbacks.ViewModelFactoryProvider
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import com.mitavik.account.databinding.ActivityPackageDetailsBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.membershipdetails.MembershipDetailsLocalExtras
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetViewModel
import com.mitavik.core.databinding.ItemPackageDescriptionBinding
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.models.membership.MembershipParcelable
import com.mitavik.core.presentation.models.membership.WelleToOfferDetailsParcelable
import com.mitavik.core.presentation.models.membership.toDomain
import com.mitavik.core.presentation.models.membership.toMembership
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

/**
 * One plan of the change-plan list with the button that switches to it. Reads the same extras as
 * the membership details screen; its events are handled by PackageDetailsEventObserver.
 */
class PackageDetailsActivity : BaseActivity() {

    /**
     * Set by the injector at the start of onCreate; reading this lateinit property before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy: built on first access with the factory from ViewModelFactoryProvider(this, 0); the
     * same provider class with index 1 serves renvoVioViewModel.
     */
    val viewModel: PackageDetailsViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this, 0))

    private val renvoVioViewModel: RenvoVioBottomSheetViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider(this, 1)
    )

    /**
     * Assigned in onCreate before any listener is attached, so later callbacks can read it.
     */
    lateinit var binding: ActivityPackageDetailsBinding

    /**
     * The offer and downgrade screens opened from here close the whole change-plan flow when they
     * finish with RESULT_OK.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Setting value directly needs the main thread, which is where activity result
            // callbacks run.
            viewModel.events.value = PackageDetailsEvent.CloseChangeMembershipFlow
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is set before a view model is read.
        AccountApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        // Inflate before the toolbar and listeners, which all reach their views through binding.
        binding = ActivityPackageDetailsBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setupToolbar(
            activity = this,
            toolbar = binding.appbar.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onCloseClick = { finish() }
        )

        // Observers are bound to this activity's lifecycle, so they receive events only while it
        // is at least started and are removed when it is destroyed.
        viewModel.events.observe(this, PackageDetailsEventObserver(this, 0))
        renvoVioViewModel.events.observe(this, PackageDetailsEventObserver(this, 1))
        // A new observer instance is built on every click and invoked with the clicked view.
        binding.gotItBtn.setOnClickListener { PackageDetailsEventObserver(this, 2)(it) }
        binding.choosePackageBtn.setOnClickListener { PackageDetailsEventObserver(this, 3)(it) }

        // requireNotNull throws IllegalArgumentException if the activity was started without
        // extras; the two membership lookups below fail the same way when their extra is missing.
        val extras = requireNotNull(intent.extras)
        // isForUpSell is fixed to false on this screen. The win-back offer is optional, and it
        // becomes null when its extra is absent.
        viewModel.initFromExtras(
            MembershipDetailsLocalExtras(
                membership = requireNotNull(extras.getParcelable<MembershipParcelable>("extra_membership")).toMembership(),
                currentMembership = requireNotNull(
                    extras.getParcelable<MembershipParcelable>("extra_current_membership")
                ).toMembership(),
                isCurrentUserPlan = extras.getBoolean("is_current_user_plan"),
                isForUpSell = false,
                welleToOfferDetails = extras
                    .getParcelable<WelleToOfferDetailsParcelable>("extra_proactive_win_back_offer")
                    ?.toDomain()
            )
        )
    }

    /**
     * One bullet row with [drawableId] as the bullet, for the price and description lists.
     */
    fun createDescriptionItem(@DrawableRes drawableId: Int, text: String): View =
        ItemPackageDescriptionBinding.inflate(layoutInflater).also {
            // Inflated with no parent, so the caller must add the returned root to a container
            // itself.
            it.text.text = text
            it.bulletImage.setImageResource(drawableId)
        }.root
}
