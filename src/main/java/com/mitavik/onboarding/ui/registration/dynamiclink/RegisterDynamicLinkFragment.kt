package com.mitavik.onboarding.ui.registration.dynamiclink

import androidx.fragment.app.Fragment

/**
 * Registration entered through a dynamic link. LauncherActivity hands on only the links whose
 * host is [DYNAMIC_LINKS_URL], the host the manifest registers for dynamic links.
 */
class RegisterDynamicLinkFragment : Fragment() {

    companion object {
        const val DYNAMIC_LINKS_URL = "links.example"
    }
}
