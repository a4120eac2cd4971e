/*
 * Shows one membership plan's details. onCreate injects dependencies, inflates the layout with a
 * close-button toolbar, then reads the launching intent. A parcelled membership or a bare
 * membership type becomes local or remote extras for the view model's handleExtras. View-model
 * events and action-button clicks go to a MembershipDetailsEventHandler built with this activity.
 */
package com.mitavik.onboarding.ui.registration.membershipdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.membership.MembershipParcelable
import com.mitavik.core.presentation.models.membership.toMembership
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingMembershipDetailsBinding
import com.mitavik.onboarding.databinding.ItemOnboardingMembershipDescriptionBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import javax.inject.Inject
import app.onboarding.membershipdetails.MembershipDetailsEventHandler

class MembershipDetailsActivity : BaseOnBoardingActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: MembershipDetailsViewModel by viewModels { viewModelFactory }
    lateinit var binding: ActivityOnboardingMembershipDetailsBinding
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModel calls viewModelFactory lazily on its first access in setupUI, so injection
        // must come first. Otherwise that lateinit read throws
        // UninitializedPropertyAccessException.
        OnBoardingApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)

        setupUI()
        processExtraParams()
    }

    private fun setupUI() {
        binding = ActivityOnboardingMembershipDetailsBinding.inflate(layoutInflater).apply {
            setContentView(root)
            setupToolbar(
                activity = this@MembershipDetailsActivity,
                toolbar = appbar.toolbar,
                mode = ToolbarButtonMode.CLOSE,
                onBackClick = { finish() }
            )
        }

        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlayLayout.progressOverlay)

        // This is attached to this activity's lifecycle before processExtraParams passes extras to
        // the view model.
        viewModel.events.observe(this) { event -> MembershipDetailsEventHandler(this, 0)(event) }

        // The clicked view goes to a separate handler, built with this activity and 2.
        binding.membershipDetailsActionButton.setOneClickListener { MembershipDetailsEventHandler(this, 2)(it) }
    }

    private fun processExtraParams() {
        val membershipType =
            intent?.extras?.getSerializable("extra_membership_type") as? MembershipType

        val localMembership =
            intent?.extras?.getParcelable<MembershipParcelable>("extra_membership")?.toMembership()

        // getBoolean already returns false for a missing key. The elvis covers a null intent or
        // extras bundle.
        val isCurrentUserMembership =
            intent?.extras?.getBoolean("extra_is_current_user_plan") ?: false

        // A parcelled membership wins, so the type is ignored when both keys are present. With
        // neither, the activity finishes and returns before handleExtras, and the view model
        // receives nothing.
        val membershipDetailsExtras = when {
            localMembership != null -> MembershipDetailsLocalExtras(
                membership = localMembership,
                isCurrentUserPlan = isCurrentUserMembership
            )
            membershipType != null -> {
                MembershipDetailsRemoteExtras(
                    membershipType = membershipType
                )
            }
            else -> {
                finish()
                return
            }
        }

        viewModel.handleExtras(membershipDetailsExtras)
    }

    fun createBulletView(
        text: String,
        parent: ViewGroup,
        @DrawableRes bulletIcon: Int
    ): LinearLayout {
        // attachToRoot is false, so parent only supplies layout params. The caller must add the
        // returned row itself.
        val itemBinding = ItemOnboardingMembershipDescriptionBinding
            .inflate(LayoutInflater.from(this), parent, false)

        itemBinding.bulletImage.setImageResource(bulletIcon)
        itemBinding.text.text = text

        return itemBinding.root
    }
}
