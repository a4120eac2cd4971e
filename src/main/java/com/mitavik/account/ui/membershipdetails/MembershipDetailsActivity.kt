/*
 * Shows the details of one membership plan, built either from a membership pair passed in the
 * launching intent or from a membership type alone, and hands that choice to the details view
 * model. onCreate injects the factory, inflates the layout, wires the action button and both event
 * streams, then turns the intent extras into a single extras object. Events from the renvo-vio
 * bottom sheet view model are forwarded into the details view model rather than handled here.
 * Three result launchers pass outcomes of screens opened from here back to this screen's caller.
 * The companion builds the two intent shapes that onCreate reads.
 */
package com.mitavik.account.ui.membershipdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.membershipdetails.callbacks.MembershipDetailsEventHandler
import com.mitavik.account.databinding.ActivityMembershipDetailsBinding
import com.mitavik.account.databinding.ItemMembershipDescriptionBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetViewModel
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.WelleToOfferDetails
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.membership.MembershipParcelable
import com.mitavik.core.presentation.models.membership.WelleToOfferDetailsParcelable
import com.mitavik.core.presentation.models.membership.toDomain
import com.mitavik.core.presentation.models.membership.toMembership
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

/**
 * An Activity that displays details of a given Membership plan.
 */
class MembershipDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate; showContent and createDescriptionBullet read it, so calling them
     * before onCreate throws an uninitialized-property error.
     */
    internal lateinit var binding: ActivityMembershipDetailsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Wraps the overlay view inside the inflated layout, so it can only be built after
     * setContentView.
     */
    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    /**
     * Both view models are created lazily through the injected factory, so viewModelFactory must
     * be injected before either is first read.
     */
    val membershipDetailsViewModel: MembershipDetailsViewModel by viewModels { viewModelFactory }
    private val renvoVioViewModel: RenvoVioBottomSheetViewModel by viewModels { viewModelFactory }

    /**
     * Only RESULT_OK is passed on, and then this screen closes too; any other code leaves this
     * screen open.
     */
    private val detailsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Same rule as the launcher above: success is reported to the caller and this screen closes,
     * while other codes keep it open.
     */
    internal val switchResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Unlike the other two launchers, this one forwards whatever code came back, cancel included,
     * and always closes.
     */
    internal val closeResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        setResult(result.resultCode)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is set before any step can resolve
        // the lazy view models.
        AccountApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityMembershipDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            this,
            binding.appbar.toolbar,
            mode = ToolbarButtonMode.CLOSE
        ) { finish() }

        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlay.progressOverlay)

        // The button only notifies the view model; what the action does depends on the extras it
        // was given.
        binding.membershipDetailsActionButton.setOneClickListener {
            membershipDetailsViewModel.performAction()
        }

        // Each event is shown, or handed on to the screen that it names, by the event handler.
        membershipDetailsViewModel.events.observe(this) { event -> MembershipDetailsEventHandler(this, 3)(event) }
        // The bottom sheet's events are routed through the details view model, so it decides how
        // the screen reacts.
        renvoVioViewModel.events.observe(this) { event ->
            membershipDetailsViewModel.onRenvoVioEvent(event)
        }

        // Read outside the block below because both extras types carry it; a missing key gives
        // false.
        val isForUpSell = intent?.extras?.getBoolean("is_for_up_sell") ?: false

        // Evaluates to null when there is no intent, and the view model still receives that null.
        val extras: MembershipDetailsExtras? = intent?.run {
            val localMembership = extras?.getParcelable<MembershipParcelable>("extra_membership")?.toMembership()
            val localCurrentMembership = extras?.getParcelable<MembershipParcelable>("extra_current_membership")?.toMembership()
            val isCurrentUserPlan = extras?.getBoolean("is_current_user_plan") ?: false

            val winBackOfferDetails = extras
                ?.getParcelable<WelleToOfferDetailsParcelable>("extra_proactive_win_back_offer")
                ?.toDomain()

            val shouldCloseOnResult = extras?.getBoolean("should_close_on_result") ?: false

            // The cast gives null when the key is absent or holds another type, so the remote
            // branch is skipped.
            val remoteMembershipType = extras?.getSerializable("extra_membership_type") as? MembershipType

            // The local pair takes precedence: with both memberships and a type present, local
            // extras win. With only one membership and no type, the result is null.
            when {
                localMembership != null && localCurrentMembership != null -> {
                    MembershipDetailsLocalExtras(
                        membership = localMembership,
                        currentMembership = localCurrentMembership,
                        isCurrentUserPlan = isCurrentUserPlan,
                        isForUpSell = isForUpSell,
                        welleToOfferDetails = winBackOfferDetails
                    )
                }

                remoteMembershipType != null -> {
                    MembershipDetailsRemoteExtras(
                        membershipType = remoteMembershipType,
                        isForUpSell = isForUpSell,
                        shouldCloseOnResult = shouldCloseOnResult
                    )
                }

                else -> null
            }
        }

        membershipDetailsViewModel.initFromExtras(extras)
    }

    /**
     * Makes the content and action button visible and hides the progress overlay in one step.
     */
    internal fun showContent() {
        binding.content.visibility = View.VISIBLE
        binding.membershipDetailsActionButton.visibility = View.VISIBLE
        progressOverlayHelper.hide()
    }

    internal fun showActionButtonLoading() {
        binding.membershipDetailsActionButton.setIdleState(true)
    }

    /**
     * The bullets list is passed only for layout parameters; with attachToRoot false the caller
     * must add the returned row itself.
     */
    fun createDescriptionBullet(imageRes: Int, content: String): LinearLayout {
        val itemBinding = ItemMembershipDescriptionBinding.inflate(LayoutInflater.from(this), binding.membershipDetailsBulletsList, false)
        itemBinding.bulletImage.setImageResource(imageRes)
        itemBinding.descriptionText.text = content
        return itemBinding.root
    }

    internal companion object {

        /**
         * Keys must match the ones onCreate reads; a null offer is stored as a null extra and read
         * back as null.
         */
        fun createLocalIntent(
            context: Context,
            membership: Membership,
            currentMembership: Membership,
            isCurrentUserPlan: Boolean,
            isForUpSell: Boolean,
            winBackOfferDetails: WelleToOfferDetails?
        ): Intent = Intent(context, MembershipDetailsActivity::class.java).apply {
            putExtra("extra_membership", MembershipParcelable.fromMembership(membership))
            putExtra("is_current_user_plan", isCurrentUserPlan)
            putExtra("extra_current_membership", MembershipParcelable.fromMembership(currentMembership))
            putExtra("is_for_up_sell", isForUpSell)
            putExtra(
                "extra_proactive_win_back_offer",
                winBackOfferDetails?.let { WelleToOfferDetailsParcelable.fromDetails(it) }
            )
        }

        /**
         * No membership pair is included, so onCreate takes the remote branch; up-sell is always
         * set to true here.
         */
        fun createRemoteIntent(
            context: Context,
            membershipType: MembershipType,
            shouldCloseOnResult: Boolean
        ): Intent = Intent(context, MembershipDetailsActivity::class.java).apply {
            putExtra("extra_membership_type", membershipType)
            putExtra("is_for_up_sell", true)
            putExtra("should_close_on_result", shouldCloseOnResult)
        }
    }
}
