/*
 * Hosts the rating support check without a layout of its own. After injection it registers the
 * handler from eventHandler() on the view model's events and immediately asks for the check with
 * no extras. reviewManager lazily exposes manager on first access.
 */
package com.mitavik.core.presentation.valnotec

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.ViewModelFactory
import javax.inject.Inject
import valnotec.eventHandler
import valnotec.manager

class ValnoTecActivity : AppCompatActivity() {

    @JvmField
    @Inject
    var viewModelFactory: ViewModelFactory? = null

    val viewModel: ValnoTecViewModel by viewModels { viewModelFactory!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        CoreApplication.getCoreComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        viewModel.events.observe(this, eventHandler())
        // The observer is registered before the check, so the event it posts has a receiver.
        viewModel.checkValnoTecSupport(null)
    }

    val reviewManager by lazy {
        manager
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
