/*
 * Shows an offer screen built from a membership and offer details that createIntent packs into the
 * launching intent as parcelables. setupUI turns them back into domain models and passes them to
 * WelleToOfferViewModel. Button clicks also go to that view model, and WelleToEventHandler runs
 * its events. RenvoVioBottomSheetViewModel is used here only to open the vehicles screen. Results
 * from launched screens return to the matching view model through two launchers registered at
 * construction, and injection must run before either view model is first read.
 */
package com.mitavik.account.ui.welleto

import app.welleto.callbacks.WelleToEventHandler
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityWelleToOfferBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetEvents
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetViewModel
import com.mitavik.account.ui.vehicles.VehiclesActivity
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.WelleToOfferDetails
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.screens.SuccessActivity
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.models.membership.MembershipParcelable
import com.mitavik.core.presentation.models.membership.WelleToOfferDetailsParcelable
import com.mitavik.core.presentation.models.membership.toDomain
import com.mitavik.core.presentation.models.membership.toMembership
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class WelleToOfferActivity : BaseActivity() {

    internal lateinit var binding: ActivityWelleToOfferBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The explicit getWelleToViewModel function below would clash on the JVM with this property's
     * default getter name, so the getter is renamed.
     */
    @get:JvmName("welleToViewModelLazy")
    internal val welleToViewModel: WelleToOfferViewModel by viewModels {
        viewModelFactory
    }

    private val renvoVioViewModel: RenvoVioBottomSheetViewModel by viewModels {
        viewModelFactory
    }

    /**
     * AndroidX requires launchers to be registered before the activity is started, which is why
     * they are property initializers rather than set up in onCreate.
     */
    internal val firstResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            welleToViewModel.onWelleToEligibilityResult(result)
        }

    /**
     * The result itself is ignored; the view model only learns that the vehicles screen closed.
     */
    private val secondResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            renvoVioViewModel.onVehiclesScreenClosed()
        }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both view model delegates read viewModelFactory on first access, so injection has to
        // happen before any code touches them.
        AccountApplication.appComponent(this@WelleToOfferActivity).inject(this)
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent and then bound, so the binding and the content
        // view are the same view tree.
        val view =
            layoutInflater.inflate(R.layout.activity_proactive_win_back_offer, null, false) as View
        binding = ActivityWelleToOfferBinding.bind(view)
        setContentView(view)

        setupToolbar(
            this@WelleToOfferActivity,
            binding.welleToOfferToolbar.toolbar,
            mode = ToolbarButtonMode.CLOSE,
        ) {
            finish()
        }

        // Each event is shown, or handed on to the screen that it names, by the event handler.
        welleToViewModel.events.observe(this@WelleToOfferActivity) { event -> WelleToEventHandler(this, 0)(event) }
        // Only GoToVehiclesScreen is acted on here; any other event from this view model is
        // dropped.
        renvoVioViewModel.events.observe(this@WelleToOfferActivity) { event ->
            if (event is RenvoVioBottomSheetEvents.GoToVehiclesScreen) {
                secondResultLauncher.launch(Intent(this, VehiclesActivity::class.java))
            }
        }

        setupClicks()
        setupUI()
    }

    private fun setupClicks() {
        binding.applyPromotionButton.setOneClickListener(ApplyPromotionClickListener(this))

        binding.changeMembershipButton.setOneClickListener {
            welleToViewModel.onChangeMembershipClicked()
        }
    }

    private fun setupUI() {
        // Either value is null when the activity was started without that extra, for example by an
        // intent not built with createIntent.
        val membership =
            intent?.extras?.getParcelable<MembershipParcelable>(EXTRA_MEMBERSHIP)
                ?.toMembership()
        val welleToOffer =
            intent?.extras?.getParcelable<WelleToOfferDetailsParcelable>(
                EXTRA_PROACTIVE_WIN_BACK_OFFER_DETAILS,
            )?.toDomain()

        // The offer is shown only when both parts arrived; if either is missing, null is passed,
        // and the view model decides how to handle that.
        val extras =
            if (membership != null && welleToOffer != null) {
                WelleToOfferExtras(
                    membership = membership,
                    welleToOffer = welleToOffer,
                )
            } else {
                null
            }

        welleToViewModel.displayOfferDetails(extras)
    }

    /**
     * Ends loading on both buttons and enables them; the event handler calls this once a flow
     * has failed or finished, after its in-progress event showed one button loading.
     */
    fun setButtonsLoading() {
        with(binding) {
            applyPromotionButton.setIdleState(true)
            changeMembershipButton.setIdleState(true)
        }
    }

    /**
     * Returns the same lazily created instance as the welleToViewModel property.
     */
    internal fun getWelleToViewModel() = welleToViewModel

    companion object {
        /**
         * These keys link createIntent with setupUI. Renaming one means changing both, or setupUI
         * will find null.
         */
        private const val EXTRA_MEMBERSHIP = "extra_membership"
        private const val EXTRA_PROACTIVE_WIN_BACK_OFFER_DETAILS =
            "extra_proactive_win_back_offer_details"

        fun createIntent(
            context: Context,
            membership: Membership,
            welleToOffer: WelleToOfferDetails,
        ): Intent {
            val intent = Intent(context, WelleToOfferActivity::class.java)
            val membershipParcelable =
                MembershipParcelable.fromMembership(membership)
            intent.putExtra(EXTRA_MEMBERSHIP, membershipParcelable)

            val welleToOfferParcelable =
                WelleToOfferDetailsParcelable.fromDetails(
                    welleToOffer,
                )
            intent.putExtra(
                EXTRA_PROACTIVE_WIN_BACK_OFFER_DETAILS,
                welleToOfferParcelable,
            )
            return intent
        }
    }
}
