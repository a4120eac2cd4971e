/*
 * Resolves the launching intent through Firebase Dynamic Links and passes the link and intent
 * extras to the injected handlers. It starts the navigation intent when resolution fails or no
 * handler claims the link, then finishes itself.
 */
package com.mitavik.core.presentation.dynamiclinks

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.mitavik.core.di.CoreApplication
import javax.inject.Inject

class DynamicLinkHandlerActivity : AppCompatActivity() {

    @Inject
    lateinit var handlers: DynamicLinkHandlers

    @Inject
    lateinit var navigation: DynamicLinkHandlerNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before either listener fires, since both read the lateinit handlers and
        // navigation fields.
        CoreApplication.get(this).inject(this)

        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener {
                // A success with no link starts nothing and just finishes.
                it?.link?.also { link ->
                    val isHandled = handlers.dispatchLink(this, link.toString(), intent.extras)
                    if (!isHandled) {
                        startActivity(navigation.buildIntent())
                    }
                }
                finish()
            }
            .addOnFailureListener {
                startActivity(navigation.buildIntent())
                finish()
            }
    }

    companion object {
        val TAG = DynamicLinkHandlerActivity::class.simpleName
    }
}
