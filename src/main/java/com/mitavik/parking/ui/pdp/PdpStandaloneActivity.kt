/*
 * Hosts PdpFragment on its own screen with a back-button toolbar. onCreate injects dependencies,
 * inflates and binds the layout by hand, and reads the selection and optional extension from the
 * launching intent. It then adds the fragment once, and the toolbar's back button finishes the
 * activity. createIntent is the entry point and sets only the selection extra. When a result
 * arrives with request code 10001 and RESULT_OK, a success Snackbar is shown over the content.
 */
package com.mitavik.parking.ui.pdp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.snackbar.Snackbar
import com.mitavik.core.databinding.LayoutToolbarBinding
import com.mitavik.core.domain.models.onboarding.PdpDetachedRegistrationModel
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityPdpStandaloneBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.ParkingExtensionParcelable
import com.mitavik.parking.ui.model.ParkingSelectionParcelable
import com.mitavik.parking.ui.model.toParkingExtension
import com.mitavik.parking.ui.pdp.component.fragments.PdpFragment

class PdpStandaloneActivity : BaseActivity() {

    lateinit var binding: ActivityPdpStandaloneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set when the base
        // class's onCreate runs.
        ParkingApplication[this].inject(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_pdp_standalone, null, false)
        // The layout root must be a LinearLayout; any other root type fails this cast with a
        // ClassCastException.
        val rootView = view as LinearLayout
        val pdpContent = view.findViewById<FrameLayout?>(R.id.pdp_content)
        // Both lookups fail fast with the resource name of the missing ID. A layout edit that
        // drops pdp_content or toolbar_layout therefore fails here rather than as a null later on.
        if (pdpContent == null) {
            val missingId = view.resources.getResourceName(R.id.pdp_content)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val toolbarLayoutView = view.findViewById<View?>(R.id.toolbar_layout)
        if (toolbarLayoutView == null) {
            val missingId = view.resources.getResourceName(R.id.toolbar_layout)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val toolbar = LayoutToolbarBinding.bind(toolbarLayoutView)
        binding = ActivityPdpStandaloneBinding(rootView, pdpContent, toolbar)
        setContentView(binding.root)
        val selectionParcelable =
            intent?.getParcelableExtra<ParkingSelectionParcelable<*>>(PARKING_SELECTION_EXTRA)
        val extensionParcelable =
            intent?.getParcelableExtra<ParkingExtensionParcelable>(PARKING_EXTENSION_EXTRA)
        val extension = extensionParcelable?.toParkingExtension()
        // The extension extra is removed once read, so any later read of this intent, such as
        // after recreation, gets null for it.
        intent?.removeExtra(PARKING_EXTENSION_EXTRA)
        // This runs only on first creation. After recreation the fragment manager restores the
        // existing PdpFragment, and replacing it again would discard that fragment and its state.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(
                R.id.pdp_content,
                PdpFragment.newInstance(
                    selectionParcelable,
                    extension,
                    PdpDetachedRegistrationModel.PdpState.STANDALONE
                ),
                null
            ).commit()
        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { finish() }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            val snackBar =
                Snackbar.make(
                    binding.root,
                    R.string.parking_focused_upsell_package_success_snackbar_message,
                    zeroConstant
                )
            // A high elevation keeps the Snackbar drawn above other elevated views in the layout.
            snackBar.view.elevation = 1000F
            snackBar.show()
        }
    }

    companion object {
        /**
         * Passed as the Snackbar duration argument in onActivityResult.
         */
        const val zeroConstant = 0
        private const val PARKING_SELECTION_EXTRA = "parkingSelection"
        private const val PARKING_EXTENSION_EXTRA = "parkingExtension"
        /**
         * The selection may be null, in which case onCreate reads a null selection. No extension
         * extra is set here, so the extension is null for intents built this way.
         */
        fun createIntent(
            context: Context,
            serviceSelectionParcelable: ParkingSelectionParcelable<*>?
        ) =
            Intent(context, PdpStandaloneActivity::class.java)
                .putExtra(PARKING_SELECTION_EXTRA, serviceSelectionParcelable)
    }
}
