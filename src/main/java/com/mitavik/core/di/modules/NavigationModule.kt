/*
 * Two kinds of method work together here. The open provide...Steps methods are where the app level
 * supplies its own step implementations, and the final provide...Navigation methods wrap each
 * package's ExternalSteps in that package's navigation class. Four packages each define a type
 * named ExternalSteps, so they are written with full package names to keep them apart.
 * provideShortcutExternalStep has no wrapper in this module and hands its step out directly.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.presentation.bottomnavigationbar.navigation.BottomNavigationBarNavigation
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerNavigation
import com.mitavik.core.presentation.fragments.parking.vehicleselection.navigation.VehicleSelectionNavigation
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellNavigation
import com.mitavik.core.service.shortcut.ShortcutExternalStep

/**
 * Wraps the app level's external steps in the core screens' navigation. Every provide...Steps
 * method throws NotImplementedError, so a subclass must override those the graph requests.
 */
open class NavigationModule {

    /**
     * The error comes only when this method runs, so a subclass that forgets the override still
     * compiles and fails only once these steps are requested.
     */
    open fun provideMembershipUpsellExternalSteps(): com.mitavik.core.presentation.fragments.upsell.membership.ExternalSteps =
        throw NotImplementedError("Should be implemented on app level.")

    open fun provideBottomNavigationBarExternalSteps(): com.mitavik.core.presentation.bottomnavigationbar.navigation.ExternalSteps =
        throw NotImplementedError("Should be implemented on app level.")

    open fun provideVehicleSelectionExternalSteps(): com.mitavik.core.presentation.fragments.parking.vehicleselection.navigation.ExternalSteps =
        throw NotImplementedError("Should be implemented on app level.")

    open fun provideDynamicLinkExternalSteps(): com.mitavik.core.presentation.dynamiclinks.ExternalSteps =
        throw NotImplementedError("Should be implemented on app level.")

    open fun provideShortcutExternalStep(): ShortcutExternalStep =
        throw NotImplementedError("Should be implemented on app level.")

    fun provideMembershipUpsellNavigation(
        externalSteps: com.mitavik.core.presentation.fragments.upsell.membership.ExternalSteps
    ): MembershipUpsellNavigation = MembershipUpsellNavigation(externalSteps)

    fun provideBottomNavigationBarNavigation(
        externalSteps: com.mitavik.core.presentation.bottomnavigationbar.navigation.ExternalSteps
    ): BottomNavigationBarNavigation = BottomNavigationBarNavigation(externalSteps)

    fun provideVehicleSelectionNavigation(
        externalSteps: com.mitavik.core.presentation.fragments.parking.vehicleselection.navigation.ExternalSteps
    ): VehicleSelectionNavigation = VehicleSelectionNavigation(externalSteps)

    /**
     * Each call wraps the given steps in a new navigation object. Steps from another package's
     * ExternalSteps do not compile here, since the types differ.
     */
    fun provideDynamicLinkHandlerNavigation(
        externalSteps: com.mitavik.core.presentation.dynamiclinks.ExternalSteps
    ): DynamicLinkHandlerNavigation = DynamicLinkHandlerNavigation(externalSteps)
}
