/*
 * Builds the account feature's objects from their dependencies, with a new instance on every call;
 * the module keeps none itself. AccountNavigation is made from the two app-level step sources. Six
 * of the link handlers take that navigation, so all of them rely on ExternalSteps and
 * DetachedActionStepsRouter being supplied. The account analytics manager feeds the
 * ChangePaymentMethodIdeal handler, while the pending invoices handler takes the core
 * AnalyticsManager. Only the two step methods are open; every other method here is final, so a
 * subclass cannot change them.
 */
package com.mitavik.account.di.modules

import android.content.Context
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.changeMembership.ChangeMembershipDynamicLinkHandler
import com.mitavik.account.ui.invoices.dynamicLinks.InvoicesDynamicLinkHandler
import com.mitavik.account.ui.invoices.dynamicLinks.PendingInvoicesPaymentDynamicLinkHandler
import com.mitavik.account.ui.migration.applink.SetUserPropertyAppLinkHandler
import com.mitavik.account.ui.migration.deeplink.MigrationDynamicLinkHandler
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.account.ui.navigation.DetachedActionStepsRouter
import com.mitavik.account.ui.navigation.ExternalSteps
import com.mitavik.account.ui.paymentmethod.ChangePaymentMethodIdealDynamicLinkHandler
import com.mitavik.account.ui.personaldetails.PersonalDetailsErrorProvider
import com.mitavik.account.ui.upsell.focused.UpSellMembershipDynamicLinkHandler
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.account.SetIsEmployeePropertyUseCase
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider

/**
 * Binds the account screens' navigation, analytics and link handlers. The navigation's external
 * steps come from the app level: both provide...Steps... methods throw NotImplementedError
 * unless a subclass overrides them.
 */
open class AccountModule {

    /**
     * The body is a throw expression, which Kotlin accepts for any return type. Only an override
     * can make use of the context argument.
     */
    open fun provideDetachedActionStepsRouter(context: Context): DetachedActionStepsRouter =
        throw NotImplementedError("Should be implemented on app level.")

    open fun provideExternalSteps(context: Context): ExternalSteps =
        throw NotImplementedError("Should be implemented on app level.")

    /**
     * The three providers are passed on in the same order, Firebase, Adjust, then Mixpanel, and
     * the manager is built new on every call.
     */
    fun provideAccountAnalyticsManager(
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
        adjustAnalyticsProvider: AdjustAnalyticsProvider,
        mixpanelAnalyticsProvider: MixpanelAnalyticsProvider,
    ): AccountAnalyticsManager = AccountAnalyticsManager(firebaseAnalyticsProvider, adjustAnalyticsProvider, mixpanelAnalyticsProvider)

    /**
     * Each call creates a separate AccountNavigation. The module shares none between the handlers
     * it builds, so any sharing has to come from how the graph scopes this binding.
     */
    fun provideAccountNavigation(
        externalSteps: ExternalSteps,
        detachedActionStepsRouter: DetachedActionStepsRouter,
    ): AccountNavigation = AccountNavigation(externalSteps, detachedActionStepsRouter)

    /**
     * The repository lets the handler check for a stored user profile before it consults the
     * feature flag.
     */
    fun provideChangeMembershipDynamicLinkHandler(
        accountNavigation: AccountNavigation,
        accountRepository: AccountRepository,
        isFeatureEnableUseCase: IsFeatureEnableUseCase,
    ): ChangeMembershipDynamicLinkHandler =
        ChangeMembershipDynamicLinkHandler(accountNavigation, accountRepository, isFeatureEnableUseCase)

    /**
     * This handler takes the account-level analytics manager together with the navigation and the
     * feature check.
     */
    fun provideChangePaymentMethodIdealDynamicLinkHandler(
        accountAnalyticsManager: AccountAnalyticsManager,
        accountNavigation: AccountNavigation,
        isFeatureEnableUseCase: IsFeatureEnableUseCase,
    ): ChangePaymentMethodIdealDynamicLinkHandler =
        ChangePaymentMethodIdealDynamicLinkHandler(accountAnalyticsManager, accountNavigation, isFeatureEnableUseCase)

    fun provideInvoiceDynamicLinkHandler(
        accountNavigation: AccountNavigation,
        accountRepository: AccountRepository,
    ): InvoicesDynamicLinkHandler = InvoicesDynamicLinkHandler(accountNavigation, accountRepository)

    fun provideMigrationDeeplinkHandler(
        accountNavigation: AccountNavigation,
        accountRepository: AccountRepository,
        isFeatureEnableUseCase: IsFeatureEnableUseCase,
    ): MigrationDynamicLinkHandler = MigrationDynamicLinkHandler(accountNavigation, accountRepository, isFeatureEnableUseCase)

    fun providePendingInvoicesPaymentDeeplinkHandler(
        accountNavigation: AccountNavigation,
        isFeatureEnableUseCase: IsFeatureEnableUseCase,
        analyticsManager: AnalyticsManager,
    ): PendingInvoicesPaymentDynamicLinkHandler =
        PendingInvoicesPaymentDynamicLinkHandler(accountNavigation, isFeatureEnableUseCase, analyticsManager)

    /**
     * The given Context is passed straight to the new provider.
     */
    fun providePersonalDetailsErrorProvider(context: Context): PersonalDetailsErrorProvider =
        PersonalDetailsErrorProvider(context)

    /**
     * This is the only handler here built without AccountNavigation, so it does not need the
     * app-level step sources.
     */
    fun provideSetUserPropertyAppLinkHandler(setIsEmployeePropertyUseCase: SetIsEmployeePropertyUseCase): SetUserPropertyAppLinkHandler =
        SetUserPropertyAppLinkHandler(setIsEmployeePropertyUseCase)

    fun provideUpSellMembershipDynamicLinkHandler(
        accountNavigation: AccountNavigation,
        accountRepository: AccountRepository,
    ): UpSellMembershipDynamicLinkHandler = UpSellMembershipDynamicLinkHandler(accountNavigation, accountRepository)
}
