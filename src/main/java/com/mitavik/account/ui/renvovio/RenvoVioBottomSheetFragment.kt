/*
 * Shows a bottom sheet, opened fully expanded, whose content and events come from a view model
 * shared with the hosting activity. A caller builds the fragment through one of the two factory
 * methods, which store either a membership or a membership type in the arguments. onViewCreated
 * reads them back, wraps whichever is present in an extras object and hands it to the view model
 * once the view is started. Button clicks, row edit clicks, cancelling and the return from a
 * launched activity are all passed to the view model, while its vrnInfos and events streams are
 * observed for the life of the view. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.mitavik.account.ui.renvovio

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.renvovio.RenvoVioBottomSheetHandler
import app.renvovio.RenvoVioBottomSheetSupplier
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.account.R
import com.mitavik.account.databinding.FragmentRenvoVioBottomSheetBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.decoration.VerticalDividerItemDecoration
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.membership.MembershipParcelable
import com.mitavik.core.presentation.models.membership.toMembership
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import javax.inject.Inject

class RenvoVioBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Filled by the injection in onCreate, so viewModel must not be read before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the hosting activity, so any fragment of that activity asking for this type gets
     * the same instance.
     */
    val viewModel: RenvoVioBottomSheetViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Set in onViewCreated; reading it earlier throws.
     */
    internal lateinit var membershipVrnInfoAdapter: MembershipVrnInfoAdapter

    /**
     * Built on first access from the supplier with this fragment and 1, then cast to
     * ProgressOverlayHelper; the cast throws if the supplier returns another type.
     */
    val loadingHelper = lazy { RenvoVioBottomSheetSupplier(this, 1)() as ProgressOverlayHelper }

    /**
     * Registered as a field initialiser, which meets the result API's rule that registration
     * happens before the fragment is created; any result, including a cancel, is reported to the
     * view model as the vehicles screen closing.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.onVehiclesScreenClosed()
    }

    /**
     * Nullable so it can be cleared in onDestroyView; read it through requireBinding.
     */
    private var binding: FragmentRenvoVioBottomSheetBinding? = null

    companion object {
        private const val EXTRA_MEMBERSHIP = "EXTRA_MEMBERSHIP"
        private const val EXTRA_MEMBERSHIP_TYPE = "EXTRA_MEMBERSHIP_TYPE"
        private const val EXTRA_MEMBERSHIP_GROUP_TYPE = "EXTRA_MEMBERSHIP_GROUP_TYPE"

        /**
         * onViewCreated turns the parcelable back into a Membership and prefers it over a type.
         */
        fun newInstanceWithMembership(membership: Membership): RenvoVioBottomSheetFragment {
            val fragment = RenvoVioBottomSheetFragment()
            val arguments = Bundle()
            arguments.putParcelable(
                EXTRA_MEMBERSHIP, MembershipParcelable.fromMembership(membership)
            )
            fragment.arguments = arguments
            return fragment
        }

        /**
         * The group type is stored as null, so the upsell extras built later always get a null
         * group type.
         */
        fun newInstanceWithMembershipType(membershipType: MembershipType): RenvoVioBottomSheetFragment {
            val fragment = RenvoVioBottomSheetFragment()
            val arguments = Bundle()
            arguments.putSerializable(EXTRA_MEMBERSHIP_TYPE, membershipType)
            arguments.putString(EXTRA_MEMBERSHIP_GROUP_TYPE, null)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Cancelling the dialog posts the same dismiss event as the close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.events.value = RenvoVioBottomSheetEvents.DismissBottomSheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so viewModelFactory is ready before any later step reads
        // viewModel.
        AccountApplication.from(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the dialog attaches the returned root itself.
        val view =
            layoutInflater.inflate(R.layout.fragment_switch_membership_bottom_sheet, null, false)
        binding = FragmentRenvoVioBottomSheetBinding.bind(view)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Cleared so no views are held after they are destroyed; requireBinding throws from here
        // on.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Show the bottom sheet fully expanded
        val bottomSheet = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireBinding().closeButton.setOneClickListener {
            viewModel.events.value = RenvoVioBottomSheetEvents.DismissBottomSheet
        }
        requireBinding().membershipSwitchButton.setOneClickListener {
            viewModel.onRenvoVioClicked()
        }

        // Edit clicks on a row go straight to the view model.
        membershipVrnInfoAdapter = MembershipVrnInfoAdapter(viewModel::onMembershipVrnEditClicked)
        requireBinding().vrnInfoRecyclerView.adapter = membershipVrnInfoAdapter

        // No divider is added if the drawable cannot be loaded.
        ResourcesCompat.getDrawable(resources, R.drawable.vertical_list_divider, null)?.let {
            val dividerItemDecoration = VerticalDividerItemDecoration(it)
            requireBinding().vrnInfoRecyclerView.addItemDecoration(dividerItemDecoration)
        }

        // Both observers follow the view lifecycle, so they stop when the view is destroyed and
        // are added afresh when it is recreated.
        viewModel.vrnInfos.observe(viewLifecycleOwner, RenvoVioBottomSheetHandler(this, 0))
        viewModel.events.observe(viewLifecycleOwner, RenvoVioBottomSheetHandler(this, 1))


        val membership: Membership? =
            requireArguments().getParcelable<MembershipParcelable>(EXTRA_MEMBERSHIP)?.toMembership()
        val membershipType =
            requireArguments().getSerializable(EXTRA_MEMBERSHIP_TYPE) as? MembershipType
        val membershipGroupType = requireArguments().getString(EXTRA_MEMBERSHIP_GROUP_TYPE)

        // A membership wins over a type, and with neither, null is passed on; arguments from
        // newInstanceWithMembershipType, for example, give upsell extras with a null group type.
        val extras: RenvoVioBottomSheetExtras? = if (membership != null) {
            RenvoVioBottomSheetDefaultExtras(membership)
        } else if (membershipType != null) {
            RenvoVioBottomSheetUpsellExtras(membershipType, membershipGroupType)
        } else {
            null
        }
        // Once started, so that the events observer is active for PrepareInfo, which the load's
        // ShowLoading would otherwise replace before the sheet shows.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.initWithExtras(extras) }
    }

    /**
     * Throws IllegalArgumentException when called before onCreateView or after onDestroyView.
     */
    fun requireBinding(): FragmentRenvoVioBottomSheetBinding =
        binding ?: throw IllegalArgumentException("Required value was null.")

}
