/*
 * Pass-through activity that, on creation, starts the registration result screen supplied by the
 * bottom navigation steps and finishes at once, showing nothing itself.
 */
package com.mitavik.core.presentation.applink

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.bottomnavigationbar.navigation.BottomNavigationBarNavigation

class AllarenRegistrationResultAppLinkHandlerActivity: AppCompatActivity() {
    lateinit var bottomNavigationBarNavigation: BottomNavigationBarNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must set the lateinit navigation field before it is read below, or that read
        // throws.
        CoreApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        startActivity(bottomNavigationBarNavigation.steps.getDorreNexRegistrationResultIntent())
        finish()
    }
}
