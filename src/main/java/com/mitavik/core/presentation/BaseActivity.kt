package com.mitavik.core.presentation

import android.content.Context
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.utils.LocaleManager

/**
 * Base activity of the signed-in screens: its resources follow the user's profile language.
 */
abstract class BaseActivity : AppCompatActivity() {

    @CallSuper
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.getInstance().createUserLocaleContext(newBase))
    }
}
