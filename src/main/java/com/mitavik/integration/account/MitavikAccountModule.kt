/*
 * Overrides AccountModule's providers so the account feature receives this package's router and
 * ExternalSteps implementations.
 */
package com.mitavik.integration.account

import android.content.Context
import com.mitavik.account.di.modules.AccountModule
import com.mitavik.account.ui.navigation.DetachedActionStepsRouter
import com.mitavik.account.ui.navigation.ExternalSteps
import com.mitavik.integration.core.BottomNavigationBarExternalSteps
import com.mitavik.integration.parking.ParkingExternalSteps

class MitavikAccountModule : AccountModule() {

    /**
     * Each call creates new step objects on the given Context; nothing is cached here.
     */
    override fun provideDetachedActionStepsRouter(context: Context): DetachedActionStepsRouter = DetachedActionStepsRouterImplementation(
        ParkingExternalSteps(context),
        BottomNavigationBarExternalSteps(context)
    )

    override fun provideExternalSteps(context: Context): ExternalSteps = AccountExternalSteps(context)
}
