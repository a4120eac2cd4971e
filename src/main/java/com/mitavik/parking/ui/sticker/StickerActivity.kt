/*
 * Hosts the sticker bottom sheet and acts on the events it posts. Dependencies are injected first,
 * then the activity observes the events stream of StickerViewModel, which it shares with the
 * sheet. It shows the sheet only on a fresh start. It finishes on Dismiss and opens the utility
 * screen on NavigateToUtilityScreen.
 */
package com.mitavik.parking.ui.sticker

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.navigation.ParkingNavigation
import javax.inject.Inject

class StickerActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: ParkingNavigation

    private val viewModel: StickerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // only portrait (API < 26)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        ParkingApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)
        viewModel.events.observe(this) { event -> handleEvent(event) }
        // After recreation the fragment manager restores the existing sheet, so showing it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            StickerBottomSheetDialogFragment().show(
                supportFragmentManager,
                "StickerBottomSheetDialogFragment"
            )
        }
    }

    private fun handleEvent(event: StickerEvent) {
        // OpenLink, ShareSticker and ShowGuestUserWarning fall to the else branch and get no
        // action here.
        when (event) {
            StickerEvent.Dismiss -> finish()
            StickerEvent.NavigateToUtilityScreen -> navigation.navigateToUtilityScreen(this)
            else -> Unit
        }
    }
}
