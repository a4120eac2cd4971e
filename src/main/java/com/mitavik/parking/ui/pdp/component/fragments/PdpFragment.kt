/*
 * Hosts a details screen that either fills its container or, in preview mode, sits inside a bottom
 * sheet whose expansion it tracks. Arguments built by newInstance carry the selection, extension,
 * preview flag and starting expansion. onViewCreated reads them, sets up the sheet, then hands the
 * models to PdpPrerequisiteViewModel and observes its results and the timer's call-to-actions.
 * Prerequisite events go to PdpFragmentObserver, and content is swapped in the pdp_content
 * container. In preview mode the fragment shares sheet geometry through ParkingScreenOverlayState
 * and hides or shows the activity's bottom navigation bar as the sheet slides.
 */
package com.mitavik.parking.ui.pdp.component.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mitavik.core.domain.models.onboarding.PdpDetachedRegistrationModel
import com.mitavik.core.domain.models.parking.ParkingExtension
import com.mitavik.core.presentation.RequestCodes
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.LockableNestedScrollView
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerCallToAction
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentPdpBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingScreenOverlayState
import com.mitavik.parking.ui.bottomnavigationbar.parking.behaviours.LockableBottomSheetBehavior
import com.mitavik.parking.ui.model.ParkingExtensionParcelable
import com.mitavik.parking.ui.model.ParkingSelectionParcelable
import com.mitavik.parking.ui.model.toParkingExtension
import com.mitavik.parking.ui.navigation.ParkingNavigation
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteEvent
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteExtras
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import app.pdp.callbacks3.PdpFragmentObserver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PdpFragment : Fragment(R.layout.fragment_pdp) {

    /**
     * Filled by the injection in onCreate; both activity-scoped view models below read it lazily,
     * so neither may be touched before onCreate has run.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var parkingNavigation: ParkingNavigation
    @Inject lateinit var parkingAnalyticsManager: ParkingAnalyticsManager

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its call-to-action events.
     */
    internal val parkingTimerViewModel: ParkingTimerViewModel by activityViewModels { viewModelFactory }
    internal val prerequisiteViewModel by activityViewModels<PdpPrerequisiteViewModel> { viewModelFactory }
    /**
     * Assigned in onViewCreated; calling hideProgress before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    /**
     * Looked up only in preview mode; it stays null otherwise, which makes animateBottomBar a
     * no-op in standalone mode.
     */
    private var bottomNavigationView: BottomNavigationView? = null

    /**
     * Mirrors the sheet's last expanded or collapsed state; it is saved in onSaveInstanceState and
     * restored in onViewCreated.
     */
    internal var isExpanded = false
    /**
     * Last peek height computed by the polling loop; a new value is applied only when it differs
     * from this one.
     */
    private var lastPeekHeight = 0
    /**
     * Minimum top_space height in pixels, used when the sheet is collapsed and as the start of the
     * interpolation in updateTopSpace.
     */
    private val PEEK_HEIGHT_THRESHOLD = 1
    internal var heightCheckJob: Job? = null
    private var heightUpdateJob: Job? = null
    /**
     * Cleared in onDestroyView so the fragment holds no views between view lifecycles; getBinding
     * throws while it is null.
     */
    private var binding: FragmentPdpBinding? = null

    /**
     * Starts in the show state, so an early request to show the bar is skipped as a duplicate.
     */
    private var bottomBarState: BottomBarAnimationState = BottomBarAnimationState.ShowState.showStateInstance

    /**
     * Does nothing outside preview mode. The parent view must carry a BottomSheetBehavior, or
     * BottomSheetBehavior.from throws. Disabling also hides this view and collapses the sheet to a
     * zero peek height.
     */
    fun setSheetEnabled(draggable: Boolean) {
        if (!isPreviewMode()) return
        val parentView = view?.parent as ViewGroup
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        bottomSheetBehavior.isDraggable = draggable
        view?.visibility = if (draggable) View.VISIBLE else View.GONE
        if (!draggable) {
            bottomSheetBehavior.setPeekHeight(0, false)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * The lock is set only when the parent uses LockableBottomSheetBehavior; with a plain
     * BottomSheetBehavior the call has no effect.
     */
    fun setSheetLocked(locked: Boolean) {
        if (!isPreviewMode()) return
        val parentView = view?.parent as ViewGroup
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        if (bottomSheetBehavior is LockableBottomSheetBehavior) {
            bottomSheetBehavior.locked = locked
        }
    }

    /**
     * Interpolates the top_space height linearly from 1 pixel to overlayVisibility plus the
     * margin_big dimension. For example, with overlayVisibility 100, a margin of 16 and
     * slideOffset 0.5, the height is 1 + (100 + 16 - 1) * 0.5 = 58.5, truncated to 58. Offsets of
     * 0 or below give 1.
     */
    private fun updateTopSpace(slideOffset: Float) {
        val height = if (slideOffset > 0) {
            // Falls back to no margin when the fragment is detached and has no context.
            val topMargin = context?.resources?.getDimension(R.dimen.margin_big)?.toInt() ?: 0
            (PEEK_HEIGHT_THRESHOLD +
                    (ParkingScreenOverlayState.overlayVisibility + topMargin - PEEK_HEIGHT_THRESHOLD) * slideOffset
                    ).toInt()
        } else {
            PEEK_HEIGHT_THRESHOLD
        }

        // Skipped silently when the view or top_space is absent.
        view?.findViewById<View>(R.id.top_space)?.let { topSpace ->
            val layoutParams = topSpace.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = height
            topSpace.layoutParams = layoutParams
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val context = context ?: return
        // Only request code 1 with RESULT_OK is handled; any other result is ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // From API 23 the active network's capabilities decide the transport; older
                // releases fall back to the active network's type. A missing network counts as not
                // using Wi-Fi.
                val isUsingWifi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val activeNetwork = connectivityManager.activeNetwork
                    val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                } else {
                    connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
                }
                prerequisiteViewModel.checkIfWifiIsOn(isUsingWifi)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that the injected fields exist before any
        // restore work can reach the lazy view models.
        ParkingApplication.Companion.parkingComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a re-created view come back in the same sheet state, taking precedence over the
        // starting value in the arguments.
        outState.putBoolean(IS_EXPANDED_KEY, isExpanded)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPdpBinding.bind(view)

        // The saved state, when present, takes precedence over the initial value in the
        // arguments.
        val savedExpandedState = listOfNotNull(savedInstanceState, arguments).firstOrNull {
            it.containsKey(IS_EXPANDED_KEY)
        }?.getBoolean(IS_EXPANDED_KEY, false) ?: false
        isExpanded = savedExpandedState

        if (isPreviewMode()) {
            // The sheet starts hidden and not draggable until setSheetEnabled(true) is called.
            setSheetEnabled(false)
            bottomNavigationView = requireActivity().findViewById(R.id.bottom_navigation_bar_view)

            val parentView = this.view?.parent as ViewGroup
            val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
            val fragment = this

            // The callback is registered before the initial state is applied below. It keeps the
            // top spacer, the bottom bar and isExpanded in step with user drags.
            bottomSheetBehavior.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Slide events can still arrive after the fragment is removed, so they are
                        // dropped unless it is still added.
                        if (!fragment.isAdded) return
                        fragment.updateTopSpace(slideOffset)
                        // Offsets between 0.3 and 0.7 match neither branch, so the bar keeps its
                        // current state there and does not flicker around a single threshold.
                        when {
                            slideOffset in HIDE_THRESHOLD..1.0 -> {
                                fragment.animateBottomBar(
                                    BottomBarAnimationState.HideState.hideStateInstance
                                )
                            }

                            slideOffset in 0.0..SHOW_THRESHOLD -> {
                                fragment.animateBottomBar(
                                    BottomBarAnimationState.ShowState.showStateInstance
                                )
                            }
                        }
                    }
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> fragment.expandSheet()
                            BottomSheetBehavior.STATE_COLLAPSED -> fragment.collapseSheet()
                        }
                    }
                }
            )

            bottomSheetBehavior.apply {
                isHideable = false
                peekHeight = 0
                // expandSheet or collapseSheet is called directly, not left to the callback, so
                // the flag, spacer, bottom bar and scroll lock are set up whichever state the
                // sheet starts in.
                if (isExpanded) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    expandSheet()
                } else {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    collapseSheet()
                }
            }
        } else {
            // Outside preview mode the preview header is hidden and the view gets an opaque
            // background, since no sheet is drawn behind it.
            getBinding().previewModeTop?.isVisible = false
            this.view?.background = ColorDrawable(
                ContextCompat.getColor(requireContext(), R.color.backgroundPrimary)
            )
        }

        this.view?.run {
            // The progress overlay is shown only after a 200 millisecond delay, which avoids
            // flashes for short operations.
            this@PdpFragment.progressOverlayHelper = ProgressOverlayHelper(
                progressOverlay = getBinding().progressBar,
                delayMillis = 200L
            )
        }

        // Observers are attached before the extras are applied, so the result of applyExtras is
        // observed.
        bindViewModel()
        bindModels()
    }

    /**
     * Retrieves the current FragmentPdpBinding instance, ensuring it's non-null.
     * If binding is null, it throws an IllegalArgumentException.
     * @return The non-null FragmentPdpBinding instance.
     */
    internal fun getBinding(): FragmentPdpBinding = requireNotNull(binding)

    internal fun hideProgress() {
        progressOverlayHelper.hide()
    }

    private fun bindViewModel() {
        prerequisiteViewModel.result.observe(
            viewLifecycleOwner, ::pdpPrerequisiteEvent
        )
        parkingTimerViewModel.callToActionEvent.observe(viewLifecycleOwner) {
            parkingTimerCallToAction(it as? ParkingTimerCallToAction)
        }
    }

    private fun pdpPrerequisiteEvent(event: PdpPrerequisiteEvent?) {
        // Events arriving without a context or with a null value are dropped.
        if (context == null || event == null) return
        PdpFragmentObserver(this, 0).onChanged(event)
    }

    private fun parkingTimerCallToAction(callToAction: ParkingTimerCallToAction?) {
        // Only the preauthorize call-to-action is acted on: its parking selection becomes the
        // prerequisite view model's selected parking.
        when (callToAction) {
            is ParkingTimerCallToAction.Preauthorize -> {
                prerequisiteViewModel.setSelectedParking(callToAction.parkingSelection)
            }

            else -> {
                // Other call-to-actions are not handled here
            }
        }
    }

    /**
     * A missing argument bundle or key means standalone mode.
     */
    fun isPreviewMode(): Boolean = arguments?.getBoolean(PREVIEW_MODE_KEY) ?: false

    private fun bindModels() {
        // A null selection or extension is passed on as null when newInstance left out the
        // matching key.
        val selection = arguments?.getParcelable<ParkingSelectionParcelable<*>>(
            PARKING_SELECTION_KEY
        )?.toParkingSelection()
        // Initialize extension from arguments
        val extension = arguments?.getParcelable<ParkingExtensionParcelable>(
            PARKING_EXTENSION_KEY
        )?.toParkingExtension()
        // Clear extension after reading it
        arguments?.remove(PARKING_EXTENSION_KEY)

        // Applied on every view creation, including after rotation; by then the extension key has
        // already been removed from the arguments.
        prerequisiteViewModel.applyExtras(
            PdpPrerequisiteExtras(
                isPreviewMode = isPreviewMode(),
                parkingSelection = selection,
                parkingExtension = extension
            )
        )
    }

    /**
     * Scrolls the content back to the origin and locks scrolling, so a collapsed sheet always
     * shows its top. This has effect only when scroll_view is a LockableNestedScrollView.
     */
    private fun collapseSheet() {
        isExpanded = false
        parkingAnalyticsManager.trackEvent("PdpPreviewCollapsed")
        updateTopSpace(0f)

        animateBottomBar(BottomBarAnimationState.ShowState.showStateInstance)

        val scrollView = view?.findViewById<NestedScrollView>(R.id.scroll_view)
        (scrollView as? LockableNestedScrollView)?.apply {
            smoothScrollBy(0 - scrollX, 0 - scrollY)
            setScrollingEnabled(false)
        }
    }

    /**
     * Hides the bottom bar and unlocks scrolling of the content; the order of the bar animation
     * and spacer update has no dependency between them.
     */
    private fun expandSheet() {
        isExpanded = true
        parkingAnalyticsManager.trackEvent("PdpPreviewExpanded")

        animateBottomBar(BottomBarAnimationState.HideState.hideStateInstance)
        updateTopSpace(1f)

        val scrollView = view?.findViewById<NestedScrollView>(R.id.scroll_view)
        (scrollView as? LockableNestedScrollView)?.setScrollingEnabled(true)
    }

    /**
     * Does nothing if the pdp_content container holds no fragment.
     */
    internal fun removeInnerFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.pdp_content)
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out
            )
            transaction.remove(fragment)
            transaction.commit()
        }
    }

    /**
     * In preview mode the sheet's peek height is made to follow the position of delimiter_view
     * inside the new content, and the bottom padding is set to overlayAnchor. The replacement
     * transaction runs in both modes.
     */
    fun replaceInnerFragment(fragment: Fragment) {
        if (isPreviewMode()) {
            // Waits until the view lifecycle is resumed, so the view is laid out and attached to
            // the sheet's parent before the behavior is looked up.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                val parentView = view?.parent as ViewGroup
                val bottomSheetBehavior = BottomSheetBehavior.from(parentView)

                // Only one polling loop runs at a time; a new replacement cancels the previous
                // one.
                heightCheckJob?.cancel()
                // Polls the delimiter position and keeps the peek height in sync with it
                heightCheckJob = lifecycleScope.launchWhenStarted {
                    while (true) {
                        withContext(Dispatchers.Main) {
                            val location = IntArray(2)
                            // If the view or delimiter is missing, the arrays keep their zeros and
                            // the computed height falls back to overlayHeight minus the spacer
                            // height.
                            view?.getLocationOnScreen(location)

                            val delimiterLocation = IntArray(2)
                            val delimiter =
                                view?.findViewById<View>(R.id.delimiter_view)
                            delimiter?.getLocationOnScreen(delimiterLocation)

                            val viewTop = location[1]
                            val delimiterTop = delimiterLocation[1]
                            val topSpace = view?.findViewById<View>(R.id.top_space)

                            val topSpaceHeight = topSpace?.height ?: 0

                            // For example, with overlayHeight 200, the view top at 800, the
                            // delimiter top at 1100 and a 1 pixel spacer, the peek height is 200 +
                            // 300 - 1 = 499.
                            val newPeekHeight =
                                ParkingScreenOverlayState.overlayHeight +
                                        delimiterTop - viewTop - topSpaceHeight
                            if (newPeekHeight != lastPeekHeight) {
                                // The shared offset is published at once, while the sheet itself
                                // is changed only after the debounce below.
                                ParkingScreenOverlayState.overlayOffset = newPeekHeight
                                // Each new value cancels any pending update, so within 200
                                // milliseconds of changes only the last height is applied.
                                heightUpdateJob?.cancel()
                                heightUpdateJob = lifecycleScope.launchWhenStarted {
                                    withContext(Dispatchers.Default) {
                                        delay(200)
                                    }
                                    withContext(Dispatchers.Main) {
                                        bottomSheetBehavior.setPeekHeight(newPeekHeight, true)
                                    }
                                }
                                // Recorded at once, not when applied, so the same height is not
                                // scheduled again on the next poll.
                                lastPeekHeight = newPeekHeight
                            }
                        }
                        // Polls roughly every 150 milliseconds plus the time each pass takes.
                        withContext(Dispatchers.Default) {
                            delay(150)
                        }
                    }
                }
            }
            // Unlike the polling loop, the padding is set at once, before the coroutine above
            // starts.
            view?.let { view ->
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    ParkingScreenOverlayState.overlayAnchor,
                )
            }
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.fade_in,
            R.anim.fade_out
        )
        // The tag lets the current inner fragment be found under this name; any fragment already
        // in pdp_content is replaced.
        transaction.replace(R.id.pdp_content, fragment, PDP_FRAGMENT_TAG)
        transaction.commit()
    }

    /**
     * Skips repeated requests for the current state, so a continuous slide starts at most one
     * animation per change. clearAnimation stops a running animation before the new one begins.
     */
    private fun animateBottomBar(newState: BottomBarAnimationState) {
        val currentBottomNavigationView = bottomNavigationView
        if (currentBottomNavigationView == null || bottomBarState == newState) return
        bottomBarState = newState
        currentBottomNavigationView.clearAnimation()
        bottomBarState.onAnimate(currentBottomNavigationView)
    }

    companion object {
        private const val PARKING_SELECTION_KEY = "parkingSelection"
        private const val PARKING_EXTENSION_KEY = "parkingExtension"
        private const val PREVIEW_MODE_KEY = "previewMode"
        private const val IS_EXPANDED_KEY = "isExpanded"
        private const val PDP_FRAGMENT_TAG = "InnerFragment"
        /**
         * Slide offset from which the bottom bar is hidden; SHOW_THRESHOLD below is the offset up
         * to which it is shown again.
         */
        private const val HIDE_THRESHOLD = 0.7
        private const val SHOW_THRESHOLD = 0.3

        /**
         * Creates a new instance of [PdpFragment] with the provided parking selection,
         * extension, and PDP state.
         * @param parkingSelection The selected parking details (nullable).
         * @param parkingExtension The parking extension details (nullable).
         * @param pdpState Decides whether the fragment runs in preview mode and starts expanded.
         * @return A new instance of [PdpFragment].
         */
        fun newInstance(
            parkingSelection: ParkingSelectionParcelable<*>?,
            parkingExtension: ParkingExtension?,
            pdpState: PdpDetachedRegistrationModel.PdpState
        ): PdpFragment {
            val fragment = PdpFragment()
            val args = Bundle().apply {
                parkingSelection?.let {
                    putParcelable(PARKING_SELECTION_KEY, it)
                }
                parkingExtension?.let {
                    putParcelable(
                        PARKING_EXTENSION_KEY,
                        ParkingExtensionParcelable.fromParkingExtension(
                            it
                        )
                    )
                }
                // Every state other than STANDALONE runs in preview mode, and only EXPANDED starts
                // the sheet expanded.
                putBoolean(PREVIEW_MODE_KEY, pdpState != PdpDetachedRegistrationModel.PdpState.STANDALONE)
                putBoolean(IS_EXPANDED_KEY, pdpState == PdpDetachedRegistrationModel.PdpState.EXPANDED)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
