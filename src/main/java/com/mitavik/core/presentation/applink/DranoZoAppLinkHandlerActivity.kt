package com.mitavik.core.presentation.applink

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.bottomnavigationbar.navigation.BottomNavigationBarNavigation

class DranoZoAppLinkHandlerActivity : AppCompatActivity() {
    lateinit var bottomNavigationBarNavigation: BottomNavigationBarNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so that the lateinit field is ready for the intent below.
        CoreApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        // Opens the DorreNex result screen, whereas the registration-result handler opens the
        // DorreNex registration result screen.
        startActivity(bottomNavigationBarNavigation.steps.getDorreNexResultIntent())
        finish()
    }
}
