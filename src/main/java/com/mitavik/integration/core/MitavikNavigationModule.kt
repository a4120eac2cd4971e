/*
 * Supplies core's navigation module with this app's step implementations for membership upsell,
 * bottom navigation, vehicle selection, dynamic links and shortcuts. Every provider returns a new
 * instance built around the one Context passed at construction. None caches its result, so each
 * call yields a fresh object.
 */
package com.mitavik.integration.core

import android.content.Context
import com.mitavik.core.di.modules.NavigationModule
import com.mitavik.core.service.shortcut.ShortcutExternalStep

class MitavikNavigationModule(private val context: Context) :
    NavigationModule() {
    override fun provideMembershipUpsellExternalSteps(): com.mitavik.core.presentation.fragments.upsell.membership.ExternalSteps {
        return MembershipUpsellExternalSteps(context = context)
    }

    override fun provideBottomNavigationBarExternalSteps(): com.mitavik.core.presentation.bottomnavigationbar.navigation.ExternalSteps {
        return BottomNavigationBarExternalSteps(context = context)
    }

    override fun provideVehicleSelectionExternalSteps(): com.mitavik.core.presentation.fragments.parking.vehicleselection.navigation.ExternalSteps {
        return VehicleSelectionExternalSteps(context = context)
    }

    override fun provideDynamicLinkExternalSteps(): com.mitavik.core.presentation.dynamiclinks.ExternalSteps {
        return DynamicLinkHandlerExternalSteps(context = context)
    }

    /**
     * The shortcut provider is typed as ShortcutExternalStep rather than an ExternalSteps
     * interface.
     */
    override fun provideShortcutExternalStep(): ShortcutExternalStep {
        return ShortcutNavigationExternalSteps(context = context)
    }
}
