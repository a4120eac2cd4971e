/*
 * Sends any click on its view to the third step fragment's view model, which submits the form.
 */
package com.mitavik.core.ui.rivertycomponents.base

import android.view.View

class Step3FulfillClickListener(private val step3Fragment: BaseDorreNexStep3Fragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        step3Fragment.getViewModel().onStep3Fulfilled()
    }
}
