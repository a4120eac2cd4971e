/*
 * Open base fragment whose private toolbar type is fixed at CLOSE.
 */
package com.mitavik.account.ui

import androidx.fragment.app.Fragment

open class ToolbarFragment : Fragment() {

    enum class ToolbarType {
        CLOSE,
        BACK
    }

    private val toolbarType: ToolbarType = ToolbarType.CLOSE
}
